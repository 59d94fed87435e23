/*
 * Checks, through MainActivity, that the games service is signed in after start, that LogOut and
 * Login switch that state, and that a finished level's score reaches the leaderboard only while
 * signed in. loadScores has the activity log the scores and reads the newest entry under the
 * leaderboard tag.
 */
package com.zenranor.poppet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenranor.poppet.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
	@Test
	public void theStartSignsInAndLogOutAndLoginSwitchIt() {
		MainActivity activity = (MainActivity) new Phone("storyflag", 1).device.app;
		assertTrue(activity.getSignedIn());
		activity.LogOut();
		assertFalse(activity.getSignedIn());
		activity.Login();
		assertTrue(activity.getSignedIn());
	}

	@Test
	public void aFinishedLevelsScoreReachesTheBoardOnlyWhileSignedIn() {
		Phone phone = Phone.atLevel(1, "coinsreward", 20000);
		MainActivity activity = (MainActivity) phone.device.app;
		// The key removes every cell, which leaves a dead board and so finishes the level and
		// submits its score.
		phone.tapProp(4);
		assertEquals("scores:[32805]", loadScores(activity));

		activity.LogOut();
		// Taps the finish popup's left button, which sits at stage y 420 to 510, to play on while
		// signed out; the list must stay unchanged.
		phone.tap(230, 815);
		phone.tapProp(4);
		assertEquals("scores:[32805]", loadScores(activity));
	}

	static String loadScores(MainActivity activity) {
		activity.getScoresData();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("leaderboard");
		return logs.get(logs.size() - 1).msg;
	}
}
