/*
 * Runs FirstGame on an 800x480 device for half a second and checks its sprite. The sprite is a
 * 40x40 region of the game's texture, drawn 120 wide, turned 50 degrees and tinted red plus blue
 * at full alpha. Leaving the app through finish must then free buffer memory.
 */
package com.zenranor.poppet.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.BufferUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class FirstGameTest {
	@Test
	public void theTintedTurnedSpriteIsDrawnUntilTheAppIsLeft() throws InterruptedException {
		FirstGame game = new FirstGame();
		Device device = new Device(game, 800, 480);
		device.waitSeconds(0.5f);
		assertSame(game.texture, game.sprite.getTexture());
		assertEquals(40, game.sprite.getRegionWidth());
		assertEquals(40, game.sprite.getRegionHeight());
		assertEquals(120, game.sprite.getWidth(), 0);
		assertEquals(50, game.sprite.getRotation(), 0);
		Color tint = game.sprite.getColor();
		assertArrayEquals(new float[] {1, 0, 1, 1}, new float[] {tint.r, tint.g, tint.b, tint.a}, 0.01f);

		// Taken just before leaving, so any drop comes from the pause and dispose that finish
		// runs.
		int allocated = BufferUtils.getAllocatedBytesUnsafe();
		device.finish();
		assertTrue(BufferUtils.getAllocatedBytesUnsafe() < allocated);
	}
}
