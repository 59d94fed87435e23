/*
 * Tests TableChecker on small boards built by table(), with no screen or device behind them. It
 * covers group counting and selection, the dead-board check, and the hint.
 */
package com.zenranor.poppet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenranor.poppet.actor.CellActor;

import org.junit.Test;

public class TableCheckerTest {
	/** A table from rows of colours, row 0 first, column 0 first; '.' and missing cells are empty. */
	static GameTable table(String... rows) {
		GameTable table = new GameTable(76.8f);
		for (int j = 0; j < rows.length; j++) {
			for (int i = 0; i < rows[j].length(); i++) {
				char color = rows[j].charAt(i);
				if (color != '.') {
					// Each cell's id is i*9+j, and its colour is the digit's value, so '0' to '9'
					// give 0 to 9.
					CellActor cell = new CellActor(i * 9 + j, color - '0', null, null);
					cell.setXIndex(i);
					cell.setYIndex(j);
					table.starTable[i][j] = cell;
				}
			}
		}
		return table;
	}

	@Test
	public void aGroupIsCountedAndSelectedAndALoneOrEmptyCellIsNot() {
		// The 0s at (0,0), (1,0), (1,1) and (1,2) touch side to side, so the check from (1,1)
		// finds 4. The 1 at (2,0) and the lone 1 at (0,3) stay unselected, and no cell is left
		// checked.
		GameTable table = table("001", ".01", ".0", "1");
		CellActor[][] cells = table.starTable;
		assertEquals(4, TableChecker.doSameCheck(table, 1, 1));
		assertTrue(cells[0][0].selected && cells[1][0].selected && cells[1][1].selected && cells[1][2].selected);
		assertFalse(cells[2][0].selected || cells[0][3].selected);
		for (CellActor[] column : cells)
			for (CellActor cell : column)
				assertTrue(cell == null || !cell.checked);

		// A lone cell counts 1 and is not selected; an empty slot counts 0.
		cells[1][1].selected = false;
		assertEquals(1, TableChecker.doSameCheck(table, 0, 3));
		assertFalse(cells[0][3].selected || cells[1][1].selected);
		assertEquals(0, TableChecker.doSameCheck(table, 5, 5));
	}

	@Test
	public void aBoardIsDeadWhenNoNeighboursShareAColour() {
		// A board is alive while two side-by-side cells share a colour, such as the vertical 1s in
		// column 0 or the two 1s ending row 1. The gap in the third board joins nothing, and an
		// empty board is dead.
		assertFalse(TableChecker.checkDead(table("12", "12")));
		assertFalse(TableChecker.checkDead(table("12", "211")));
		assertTrue(TableChecker.checkDead(table("121", "212", "1.1")));
		assertTrue(TableChecker.checkDead(table()));
	}

	@Test
	public void theHintMarksOnlyTheFirstGroup() {
		// Both the 1s in column 0 and the 4s in row 1 are groups, but only the 1s get the hint.
		// [0][0] receives one jump action, and hintchecked is cleared afterwards.
		GameTable table = table("123", "144", "2");
		TableChecker.cellJump4Hint(table, 76.8f);
		CellActor[][] cells = table.starTable;
		assertTrue(cells[0][0].hintstatus && cells[0][1].hintstatus);
		assertEquals(1, cells[0][0].getActions().size);
		assertFalse(cells[1][1].hintstatus || cells[2][1].hintstatus || cells[0][2].hintstatus);
		assertFalse(cells[0][0].hintchecked);

		GameTable dead = table("12", "21");
		TableChecker.cellJump4Hint(dead, 76.8f);
		assertFalse(dead.starTable[0][0].hintstatus || dead.starTable[1][1].hintstatus);
	}
}
