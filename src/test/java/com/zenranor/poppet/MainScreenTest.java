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
}
