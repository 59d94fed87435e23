/*
 * Checks which jewels CandyScreen eliminates under touch by capturing the doEleminate lines it
 * prints. A drag over three same-coloured jewels names each of them once, while a tap off the
 * board or a trace onto a jewel of the other colour names none. The second test doubles the screen
 * and every coordinate, so the same jewels are hit as the stage scales.
 */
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
	public void aOneColourTracePrintsEachJewelOnceAndATapOffTheBoardOrATwoColourTraceNothing() {
		Device device = jewels(800, 480);
		// On 800x480, the line y 345 from x 335 to 475 runs over jewels 0/0 to 0/2. Going on to x
		// 545 takes in a jewel of the other colour, so nothing is eliminated.
		assertEquals("[doEleminate:0/0, doEleminate:0/1, doEleminate:0/2]", eleminated(() -> device.drag(335, 345, 475, 345)));
		assertEquals("[]", eleminated(() -> device.tap(100, 100)));
		assertEquals("[]", eleminated(() -> device.drag(335, 345, 545, 345)));
	}

	@Test
	public void onAScreenTwiceTheStageTouchesFindTheJewelsUnderTheFinger() {
		Device device = jewels(1600, 960);
		assertEquals("[doEleminate:0/0]", eleminated(() -> device.tap(670, 690)));
		assertEquals("[doEleminate:0/0, doEleminate:0/1, doEleminate:0/2]", eleminated(() -> device.drag(670, 690, 950, 690)));
	}

	/** The jewel trace on a screen of that size; jewels [0][0] to [0][2] share a colour, [0][3] has another. */
	static Device jewels(int width, int height) {
		CandyGame game = new CandyGame();
		Device device = new Device(game, width, height);
		CandyScreen screen = new CandyScreen(game);
		game.setScreen(screen);
		for (int j = 0; j < 4; j++)
			screen.jewellist.get(j).colorIndex = j < 3 ? 1 : 2;
		return device;
	}

	/** Returns the sorted lines that these touches print. */
	static String eleminated(Runnable touches) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The stream flushes automatically, so every line is in the buffer when the touches
		// return. System.out is restored even if a touch throws.
		System.setOut(new PrintStream(printed, true));
		try {
			touches.run();
		} finally {
			System.setOut(out);
		}
		// Other printed lines are dropped, and the rest are sorted so the result does not depend
		// on the order of elimination.
		return Arrays.stream(printed.toString().split("\n")).filter(line -> line.startsWith("doEleminate"))
				.sorted().collect(Collectors.toList()).toString();
	}
}
