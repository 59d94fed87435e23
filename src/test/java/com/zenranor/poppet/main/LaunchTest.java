/*
 * Starts MainActivity through Phone. With no stored story flag it opens StoryScreen with the
 * game's music playing on loop, and destroying the activity ends that MediaPlayer. With storyflag
 * 1 it opens MainScreen instead.
 */
package com.zenranor.poppet.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.zenranor.poppet.MainScreen;
import com.zenranor.poppet.Phone;
import com.zenranor.poppet.StoryScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void theFirstLaunchTellsTheStoryToLoopingMusicReleasedOnDestroy() throws Exception {
		Phone phone = new Phone();
		CandyGame game = ((MainActivity) phone.device.app).game;
		assertTrue(phone.screen() instanceof StoryScreen);
		assertTrue(game.music.isPlaying());
		// The looping flag is read from the MediaPlayer held in the music object's private player
		// field.
		Field field = game.music.getClass().getDeclaredField("player");
		field.setAccessible(true);
		MediaPlayer player = (MediaPlayer) field.get(game.music);
		assertTrue(player.isLooping());

		phone.device.controller.destroy();
		// END is Robolectric's state for a released player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void laterLaunchesOpenTheMenu() {
		assertTrue(new Phone("storyflag", 1).screen() instanceof MainScreen);
	}
}
