package com.zenranor.poppet.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.stream.Collectors;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class CandyScreenTest {
	@Test
	public void aOneColourTracePrintsEachJewelOnceAndATwoColourTraceNothing() {
		CandyGame game = new CandyGame();
		Device device = new Device(game, 800, 480);
		CandyScreen screen = new CandyScreen(game);
		game.setScreen(screen);
		for (int j = 0; j < 4; j++)
			screen.jewellist.get(j).colorIndex = j < 3 ? 1 : 2;

		assertEquals("[doEleminate:0/0, doEleminate:0/1, doEleminate:0/2]", eleminated(device, 475));
		assertEquals("[]", eleminated(device, 545));
	}

	/** Drags along row 0 from jewel [0][0] to x, and returns the sorted lines printed on release. */
	static String eleminated(Device device, float x) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			device.drag(335, 345, x, 345);
		} finally {
			System.setOut(out);
		}
		return Arrays.stream(printed.toString().split("\n")).filter(line -> line.startsWith("doEleminate"))
				.sorted().collect(Collectors.toList()).toString();
	}
}
