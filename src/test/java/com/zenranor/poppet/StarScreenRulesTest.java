/*
 * Checks two StarScreen rules directly, without any frames being drawn. The first is dropAndClose
 * moving cells down into gaps and shifting columns left over empty ones. The second is canPay and
 * payProp spending a prop's counter before its coins. The second test swaps Gdx.app for a proxy so
 * that PreferenceManager works on Robolectric's shared preferences.
 */
package com.zenranor.poppet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.zenranor.poppet.actor.CellActor;
import com.zenranor.poppet.main.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/** The rules a level rests on, without libGDX's natives. */
@RunWith(RobolectricTestRunner.class)
public class StarScreenRulesTest {
	@Test
	public void cellsFallIntoGapsAndColumnsCloseOverEmptyOnes() {
		StarScreen level = new StarScreen(null, 1);
		// Column 0 holds rows 0 and 2 with a gap at row 1, column 1 is empty, column 2 fills rows
		// 0–1 and column 3 rows 0–2.
		level.gameTable = TableCheckerTest.table("1.23", "..23", "1..3");
		CellActor[][] cells = level.gameTable.starTable;
		CellActor fallen = cells[0][2];
		CellActor closed = cells[3][2];
		level.dropAndClose();

		// The row-2 cell of column 0 falls into the gap and gains one move action, while the
		// unmoved cell gets none. Empty column 1 is closed, so columns 2 and 3 become 1 and 2 and
		// [3][0] is left empty.
		assertSame(fallen, cells[0][1]);
		assertEquals(1, fallen.getYIndex());
		assertSame(level.gameTable.positionTable[0][1], fallen.getTargetPosition());
		assertEquals(1, fallen.getActions().size);
		assertEquals(0, cells[0][0].getActions().size);
		assertSame(closed, cells[2][2]);
		assertEquals(2, closed.getXIndex());
		assertEquals(2, cells[1][1].colorIndex);
		assertNull(cells[0][2]);
		assertNull(cells[3][0]);
	}

	@Test
	public void aPropIsPaidByItsCounterWhileAboveZeroElseByCoins() {
		Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] {Application.class},
				(proxy, method, args) -> new AndroidPreferences(
						RuntimeEnvironment.getApplication().getSharedPreferences((String) args[0], Context.MODE_PRIVATE)));
		// With one prop-2 counter and exactly the prop's cost in coins, the first payment takes
		// the counter and leaves the coins alone. The second payment takes all the coins, and
		// after that nothing can pay.
		PreferenceManager.putProp2Num(1);
		PreferenceManager.putCoinsReward(Constant.prop2cost);
		assertTrue(StarScreen.canPay(2));
		StarScreen.payProp(2);
		assertEquals(0, (int) PreferenceManager.getProp2Num());
		assertEquals(Constant.prop2cost, (int) PreferenceManager.getCoinsReward());

		assertTrue(StarScreen.canPay(2));
		StarScreen.payProp(2);
		assertEquals(0, (int) PreferenceManager.getCoinsReward());
		assertFalse(StarScreen.canPay(2));
	}
}
