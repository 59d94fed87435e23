/*
 * Walks the tutorial from the menu with screen taps. The prop buttons sit at y 1100 with x 105,
 * 230, 355 and 488, and (357, 682) is a board cell. Each prop is used once, ending the level at
 * step 7 and saving level 2. Going back to the menu then leaves as many managed textures as the
 * menu had.
 */
package com.zenranor.poppet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.zenranor.poppet.actor.CellActor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialScreenTest {
	@Test
	public void theSevenStepsUseEachPropOnARealLevelToItsEndAndLeaveNoTextureBehind() {
		Phone phone = new Phone("storyflag", 1);
		// Counted before the tutorial opens, so the last check shows that the tutorial's textures
		// were disposed.
		int menuTextures = Texture.getNumManagedTextures();
		phone.tap(360, 720);
		TutorialScreen tutorial = (TutorialScreen) phone.screen();
		CellActor[][] table = tutorial.gameTable.starTable;
		phone.tap(105, 1100);
		assertEquals(0, tutorial.step);
		phone.device.waitSeconds(7);

		phone.tap(105, 1100);
		assertEquals(GameState.Prop1, tutorial.gamestate);
		phone.tap(357, 682);
		phone.device.waitSeconds(2);
		// Prop 1 removed one of the 81 cells.
		assertEquals(80, Phone.cells(tutorial));

		phone.tap(230, 1100);
		phone.tap(357, 682);
		phone.device.waitSeconds(2);
		// Prop 2 spread the tapped cell's colour to its diagonal neighbours; prop 3 then removes
		// every cell of that colour.
		int color = table[4][4].colorIndex;
		assertEquals(color, table[3][3].colorIndex);
		assertEquals(color, table[5][5].colorIndex);

		phone.tap(355, 1100);
		phone.tap(357, 682);
		phone.device.waitSeconds(1);
		for (CellActor[] column : table)
			for (CellActor cell : column)
				if (cell != null)
					assertNotEquals(color, cell.colorIndex);

		phone.device.waitSeconds(4);
		phone.tap(488, 1100);
		phone.device.waitSeconds(2.5f);
		assertEquals(7, tutorial.step);
		assertEquals(0, Phone.cells(tutorial));
		assertEquals(2, PreferenceManager.getCurrentLevel());

		phone.tap(490, 815);
		assertTrue(phone.screen() instanceof MainScreen);
		assertEquals(menuTextures, Texture.getNumManagedTextures());
	}
}
