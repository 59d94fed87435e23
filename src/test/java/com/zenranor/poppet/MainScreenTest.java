/*
 * Drives MainScreen through Phone with saved values given as key and value pairs. The tests check
 * that the first start opens the tutorial at the saved level and sets the tutorial flag, that
 * later starts open that level, and how the daily coin grant counts shows per date.
 */
package com.zenranor.poppet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	@Test
	public void theFirstStartOpensTheTutorialAtTheSavedLevel() {
		Phone phone = new Phone("storyflag", 1, "currentlevel", 4);
		// The start button spans stage y 500 to 620, so screen (360, 720) falls inside it when
		// screen and stage pixels match.
		phone.tap(360, 720);
		assertEquals(TutorialScreen.class, phone.screen().getClass());
		assertEquals(4, phone.star().level);
		assertEquals(1, PreferenceManager.getTutorialFlag());
	}

	@Test
	public void laterStartsOpenTheSavedLevel() {
		Phone phone = Phone.atLevel(4);
		assertEquals(StarScreen.class, phone.screen().getClass());
		assertEquals(4, phone.star().level);
	}

	@Test
	public void theFirstThreeShowsOfADayGrantCoinsThatALevelShows() {
		new Phone("storyflag", 1, "tutorialflag", 1);
		assertEquals(1000, (int) PreferenceManager.getCoinsReward());
		new Phone();
		new Phone();
		Phone fourth = new Phone();
		// The fourth show of the day adds nothing, so the level screen's coin counter must read
		// the same 3000.
		assertEquals(3000, (int) PreferenceManager.getCoinsReward());
		fourth.tap(360, 720);
		assertEquals(3000, fourth.star().coinsActor.getNum());
	}

	@Test
	public void aNewDateStartsTheCountAgain() {
		// An old date with the count already at 3 is reset, so this show grants once: 500 plus
		// 1000, with a count of 1.
		new Phone("storyflag", 1, "lastlog", "2000-01-01", "logtimes", 3, "coinsreward", 500);
		assertEquals(1500, (int) PreferenceManager.getCoinsReward());
		assertEquals(1, (int) PreferenceManager.getTodaysLogtimes());
	}
}
