package com.zenranor.poppet;

import android.content.Context;

import com.zenranor.poppet.actor.CellActor;
import com.zenranor.poppet.main.CandyGame;
import com.zenranor.poppet.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import device.Device;

/** Starts the game on the device stand-in and plays it as a user does, in screen pixels. */
public class Phone {
	public final Device device;

	/** Starts MainActivity with these values already saved (key, value, key, value...). */
	public Phone(Object... saved) {
		android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
				.getSharedPreferences("levelconfig.cfg", Context.MODE_PRIVATE).edit();
		for (int i = 0; i < saved.length; i += 2) {
			if (saved[i + 1] instanceof String)
				editor.putString((String) saved[i], (String) saved[i + 1]);
			else
				editor.putInt((String) saved[i], (Integer) saved[i + 1]);
		}
		editor.commit();
		device = new Device(MainActivity.class);
	}

	/** From the menu, with the story and the tutorial seen, into the saved level. */
	static Phone atLevel(int level, Object... saved) {
		Object[] all = java.util.Arrays.copyOf(saved, saved.length + 6);
		System.arraycopy(new Object[] {"storyflag", 1, "tutorialflag", 1, "currentlevel", level}, 0, all, saved.length, 6);
		Phone phone = new Phone(all);
		phone.tap(360, 720);
		return phone;
	}

	StarScreen star() {
		return (StarScreen) screen();
	}

	public com.badlogic.gdx.Screen screen() {
		return ((CandyGame) device.app.getApplicationListener()).getScreen();
	}

	/** A tap, then half a second for what it sets moving. */
	void tap(float x, float y) {
		device.tap(x, y);
		device.waitSeconds(0.5f);
	}

	void tapCell(int i, int j) {
		tap(18 + 76 * i + 38, 1280 - (270 + 76 * j + 38));
	}

	static int cells(StarScreen screen) {
		int cells = 0;
		for (CellActor[] column : screen.gameTable.starTable)
			for (CellActor cell : column)
				if (cell != null)
					cells++;
		return cells;
	}

	void tapProp(int prop) {
		tap(StarScreen.PROP_BUTTONS[prop - 1][0] + 40, 1280 - 180);
	}

	/** Gives the board these colours, one string a row from row 8 down, column 0 first. */
	static void paint(StarScreen screen, String... rows) {
		for (int j = 0; j < 9; j++) {
			for (int i = 0; i < 9; i++) {
				CellActor cell = screen.gameTable.starTable[i][j];
				int color = rows[8 - j].charAt(i) - '0';
				cell.colorIndex = color;
				cell.set2Trs(screen.candy[color], screen.candyFocus[color]);
			}
		}
	}
}
