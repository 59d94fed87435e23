/*
 * Drives a real StarScreen with Phone taps and frames. A lone cell is ignored, a first tap on a
 * group selects it, and a second tap pops it for 5·n² points for n cells. Props and the end of a
 * level write their results through PreferenceManager. Phone.paint lists rows from the top (row 8)
 * down, while table[i][j] is column i, row j.
 */
package com.zenranor.poppet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenranor.poppet.actor.CellActor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarScreenTest {
	/**
	 * One colour per row, from the top: 3, 2, 1, 0, 4, 3, 2, 1, 0, so rows 0 and 5 are both colour
	 * 0.
	 */
	static final String[] STRIPES = {"333333333", "222222222", "111111111", "000000000", "444444444", "333333333",
			"222222222", "111111111", "000000000"};

	@Test
	public void aGroupIsSelectedThenPoppedAndTheRestFallsAndCloses() {
		Phone phone = Phone.atLevel(3);
		StarScreen level = phone.star();
		// The 0s form one group of 11: all of column 0, plus column 1 in rows 0 and 1. Every other
		// cell alternates between 1 and 2.
		Phone.paint(level, "021212121", "012121212", "021212121", "012121212", "021212121", "012121212",
				"021212121", "002121212", "001212121");
		CellActor[][] table = level.gameTable.starTable;
		CellActor above = table[1][2];

		// After five idle seconds the hint marks the 0 group. A tap on (5,5), a lone 1, clears the
		// hint and changes nothing else.
		phone.device.waitSeconds(5);
		assertTrue(table[0][0].hintstatus);
		phone.tapCell(5, 5);
		assertFalse(table[0][0].hintstatus);
		assertEquals(GameState.Game, level.gamestate);
		assertFalse(table[5][5].selected);

		phone.tapCell(0, 4);
		assertEquals(GameState.Select, level.gamestate);
		assertTrue(table[1][1].selected && table[0][8].selected);
		assertFalse(table[1][2].selected);

		phone.tapCell(1, 0);
		// Popping 11 cells scores 5·11·11 = 605. Column 0 empties and column 1 loses rows 0–1, so
		// column 1's row-2 cell falls to row 0. That column then closes left into column 0 with
		// seven cells, leaving column 8 empty.
		assertEquals(5 * 11 * 11, level.score);
		assertSame(above, table[0][0]);
		assertEquals(270f, above.getY(), 0);
		assertEquals(18f, above.getX(), 0);
		assertNull(table[0][7]);
		for (int j = 0; j < 9; j++)
			assertNull(table[8][j]);
	}

	@Test
	public void propsArePaidByTheirCounterElseByCoins() {
		// The menu adds the daily 1000 coins on the way to the level.
		Phone phone = Phone.atLevel(3, "prop1num", 1, "prop3num", 1, "coinsreward", 14000);
		StarScreen level = phone.star();
		Phone.paint(level, STRIPES);
		CellActor[][] table = level.gameTable.starTable;

		// Prop 1 removes the tapped cell, so the cell above falls in. Its counter pays, leaving
		// the 15000 coins (14000 plus the daily 1000) untouched.
		CellActor fallen = table[4][5];
		phone.tapProp(1);
		assertEquals(GameState.Prop1, level.gamestate);
		phone.tapCell(4, 4);
		assertSame(fallen, table[4][4]);
		assertNull(table[4][8]);
		assertEquals(0, (int) PreferenceManager.getProp1Num());
		assertEquals(15000, (int) PreferenceManager.getCoinsReward());

		// Prop 2, now paid with 5000 coins, turns [1][3] and [3][1], diagonal to the tapped cell,
		// to its colour 2. [4][3] keeps its colour 3.
		phone.tapProp(2);
		phone.tapCell(2, 2);
		assertEquals(2, table[1][3].colorIndex);
		assertEquals(2, table[3][1].colorIndex);
		assertEquals(3, table[4][3].colorIndex);
		assertEquals(10000, (int) PreferenceManager.getCoinsReward());

		// A second tap on prop 3 disarms it. Once armed again, it clears all 18 cells of the
		// tapped colour 0 (rows 0 and 5), scoring 5·18·18, and its counter pays.
		phone.tapProp(3);
		phone.tapProp(3);
		assertEquals(GameState.Game, level.gamestate);
		phone.tapProp(3);
		phone.tapCell(0, 5);
		assertEquals(5 * 18 * 18, level.score);
		assertEquals(0, (int) PreferenceManager.getProp3Num());
		assertEquals(10000, (int) PreferenceManager.getCoinsReward());

		// Prop 4 takes the remaining 10000 coins and clears the board. After one second the left
		// paling has slid to x = -400.
		phone.tapProp(4);
		phone.device.waitSeconds(1);
		assertEquals(-400f, level.palingleftActor.getX(), 0);
		for (CellActor[] column : table)
			for (CellActor cell : column)
				assertNull(cell);
		assertEquals(0, (int) PreferenceManager.getCoinsReward());

		phone.tap(490, 815);
		assertTrue(phone.screen() instanceof MainScreen);
	}

	@Test
	public void aSuccessSavesTheNextLevelAndTheBestScoreAndOffersNext() {
		// Clearing level 1 with prop 4 counts as one 81-cell group, so the best score becomes
		// 5·81·81 and level 2 is saved. Tapping (230, 815) then opens level 2.
		Phone phone = Phone.atLevel(1, "coinsreward", 10000);
		phone.tapProp(4);
		assertEquals(2, PreferenceManager.getCurrentLevel());
		assertEquals(5 * 81 * 81, (int) PreferenceManager.getBestScore(1));
		phone.tap(230, 815);
		assertEquals(2, phone.star().level);
	}

	@Test
	public void aFailureKeepsTheLevelAndAHigherBestAndOffersRestart() {
		Phone phone = Phone.atLevel(101);
		StarScreen level = phone.star();
		PreferenceManager.putBestScore(101, 500);
		// Only the two 0s at the bottom of column 0 match, so popping them scores 5·2·2 = 20 and
		// leaves a dead board. Because 20 is below the saved 500, the best score stays, and (230,
		// 815) restarts level 101 on a new screen.
		Phone.paint(level, "121212121", "212121212", "121212121", "212121212", "121212121", "212121212",
				"121212121", "012121212", "021212121");
		phone.tapCell(0, 0);
		phone.tapCell(0, 1);
		assertEquals(20, level.score);
		assertEquals(101, PreferenceManager.getCurrentLevel());
		assertEquals(500, (int) PreferenceManager.getBestScore(101));
		phone.tap(230, 815);
		assertNotSame(level, phone.screen());
		assertEquals(101, phone.star().level);
	}
}
