/*
 * Checks that the first launch records the story as seen at once, and that StoryScreen gives way
 * to MainScreen between 14.8 and 15.2 seconds of frames.
 */
package com.zenranor.poppet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryScreenTest {
	@Test
	public void theStoryIsSavedAsSeenAndGivesWayToTheMenuAfter15Seconds() {
		Phone phone = new Phone();
		assertEquals(1, PreferenceManager.getStoryFlag());
		phone.device.waitSeconds(14.8f);
		assertTrue(phone.screen() instanceof StoryScreen);
		phone.device.waitSeconds(0.4f);
		assertTrue(phone.screen() instanceof MainScreen);
	}
}
