/*
 * Finds groups of cells in gameTable.starTable that touch across one index step and share a
 * colorIndex. The grid is indexed [0..colnum-1][0..rownum-1], and null marks an empty cell.
 * doSameCheck flood-fills from one cell through checkSame, counts the cells in static sameNum, and
 * marks groups of two or more as selected. checkDead reports whether no adjacent pair matches.
 * cellJump4Hint floods the first matching group through checkjumphint and starts hint actions on
 * it. Both flood fills expect their flag, checked or hintchecked, to be false on every cell at
 * entry, and their callers clear it again afterwards.
 */
package com.zenranor.poppet;

import com.zenranor.poppet.main.Constant;

public class TableChecker {
	 /**
	  * Count of cells visited by the latest checkSame run; doSameCheck resets it, so it only holds
	  * a meaningful value right after that call.
	  */
	 public static int sameNum = 0;
	/**
	 * Returns the size of the group holding (i, j): 0 for an empty cell, 1 for a cell with no
	 * matching neighbour, n for a group of n. Every checked flag on the board is false again on
	 * return.
	 */
	public static int doSameCheck(GameTable gameTable,int i, int j) {
		//initial
		 sameNum = 0;

		 checkSame(gameTable,i,j);
		 boolean hasSame =false;
		 // The start cell counts itself: two adjacent equal cells give 2 and both become selected,
		 // while an isolated cell gives 1 and is left unselected.
		 if(sameNum>1)
		 {
			 hasSame =true;
		 }
		 // Whole-board sweep, because the checked flags are the only record of which cells the
		 // flood fill reached.
		 for(int x=0;x<Constant.colnum;x++)
			{	
			for(int y=0;y<Constant.rownum;y++)
			{
				if(gameTable.starTable[x][y]!=null)
				{
					if(hasSame&&gameTable.starTable[x][y].checked)
					{
						gameTable.starTable[x][y].selected = true;
					}
					gameTable.starTable[x][y].checked = false;
				}

			}
			}
		 
		 
		 return sameNum;
	}
	/**
	 * Depth-first flood fill. It counts (i, j) and marks it checked, then recurses into each of
	 * the four neighbours that is non-null, has the same colorIndex and is not yet checked.
	 * Marking before recursing stops any cell being counted twice. A null cell is ignored, and i
	 * and j must be in range.
	 */
	public static void checkSame(GameTable gameTable,int i, int j) {
	
		 if(gameTable.starTable[i][j]!=null)
		 {
		 sameNum++;
		 gameTable.starTable[i][j].checked = true;
		 //check up
		 if(i>0 )
		 {
			 if( gameTable.starTable[i-1][j]!=null)
			 {
				
				 if(gameTable.starTable[i-1][j].colorIndex == gameTable.starTable[i][j].colorIndex &&
					gameTable.starTable[i-1][j].isChecked() == false	 )
				 {
					 gameTable.starTable[i-1][j].checked = true;
					 
					 checkSame(gameTable,i-1,j);
				 }
			 }
		 }
		 //down
		 if(i<Constant.colnum-1)
		 {
			 if( gameTable.starTable[i+1][j]!=null)
			 {
				
				 if(gameTable.starTable[i+1][j].colorIndex == gameTable.starTable[i][j].colorIndex &&
							gameTable.starTable[i+1][j].isChecked() == false )
				 {
					 gameTable.starTable[i+1][j].checked = true;
					
					 checkSame(gameTable,i+1,j);
				 }
			 }
		 }
		 
		 //left
		 if(j>0)
		 {
			 if( gameTable.starTable[i][j-1]!=null)
			 {
				 if(gameTable.starTable[i][j-1].colorIndex == gameTable.starTable[i][j].colorIndex &&
							gameTable.starTable[i][j-1].isChecked() == false )
				 {
					 gameTable.starTable[i][j-1].checked = true;
					
					 checkSame(gameTable,i,j-1);
				 }
			 }
		 }
		 //right
		 if(j<Constant.rownum-1)
		 {
			 if( gameTable.starTable[i][j+1]!=null)
			 {
			 if(gameTable.starTable[i][j+1].colorIndex == gameTable.starTable[i][j].colorIndex &&
						gameTable.starTable[i][j+1].isChecked() == false )
			 {
				 gameTable.starTable[i][j+1].checked = true;
				
				 checkSame(gameTable,i,j+1);
			 }
			 }
		 }
		 }

	 }
	
	/**
	 * Returns false at the first occupied cell whose i-1 or j-1 neighbour has the same colorIndex,
	 * otherwise true. Looking only backwards covers every adjacent pair once, from its later cell.
	 */
	public static boolean checkDead(GameTable gameTable)
	{
		boolean isDead = false;
		 for(int i=0;i<Constant.colnum;i++)
			{	
			for(int j=0;j<Constant.rownum;j++)
			{
				if(gameTable.starTable[i][j]!=null)
				{
					int color = gameTable.starTable[i][j].colorIndex;
					//check left
					if(j>0)
					{
						if( gameTable.starTable[i][j-1]!=null)
						{
							if(color == gameTable.starTable[i][j-1].colorIndex)
							{
								return isDead;
							}
						}
					}
					//check up
					 if(i>0 )
					 {
						 if( gameTable.starTable[i-1][j]!=null)
						 {
							
							 if(color ==gameTable.starTable[i-1][j].colorIndex)
							 {
								 return isDead;
							 }
						 }
					 }
				}
			}
			}
		 System.out.println("--dead!!");
		return true;
	}
	
	/**
	 * Scans in i-then-j order for the first occupied cell with a same-colour neighbour and floods
	 * that group with checkjumphint. It hints only that one group per call, and changes nothing if
	 * no pair exists.
	 */
	public static void cellJump4Hint(GameTable gameTable,float cellsize)
	{
		
		 for(int i=0;i<Constant.colnum;i++)
			{	
			for(int j=0;j<Constant.rownum;j++)
			{
				if(gameTable.starTable[i][j]!=null)
				{
					if((i>0&& gameTable.starTable[i-1][j]!=null&& gameTable.starTable[i-1][j].colorIndex==gameTable.starTable[i][j].colorIndex)
							||(i<Constant.colnum-1&& gameTable.starTable[i+1][j]!=null&& gameTable.starTable[i+1][j].colorIndex==gameTable.starTable[i][j].colorIndex)
							||(j>0&& gameTable.starTable[i][j-1]!=null&& gameTable.starTable[i][j-1].colorIndex==gameTable.starTable[i][j].colorIndex)
							||(j<Constant.rownum-1&& gameTable.starTable[i][j+1]!=null&& gameTable.starTable[i][j+1].colorIndex==gameTable.starTable[i][j].colorIndex))
					{
						 checkjumphint(  gameTable, i, j);
						 
						 for(int x=0;x<Constant.colnum;x++)
							{	
							for(int y=0;y<Constant.rownum;y++)
							{
								if(gameTable.starTable[x][y]!=null&&gameTable.starTable[x][y].hintchecked)
								{
									// Origin goes to cellsize/2 on both axes, the centre of a
									// cellsize-wide cell, before the hint action is added.
									gameTable.starTable[x][y].setOrigin(cellsize /2, cellsize /2);
									gameTable.starTable[x][y].addAction(ActionsUtils.getHintAction());
									// Clearing hintchecked in this same sweep restores the
									// all-false state that checkjumphint needs on the next call.
									gameTable.starTable[x][y].hintchecked = false;
									gameTable.starTable[x][y].hintstatus = true;
								}
							}	
							}
						 return;
					}
				}

			}
			}
		
	}
	/**
	 * Same four-direction fill as checkSame but on hintchecked, with no count and no null test of
	 * (i, j), so the caller must pass an occupied cell.
	 */
	public static void checkjumphint(GameTable gameTable,int i, int j) {
		 
		 gameTable.starTable[i][j].hintchecked = true;
		 //check up
		 if(i>0 )
		 {
			 if( gameTable.starTable[i-1][j]!=null)
			 {
				
				 if(gameTable.starTable[i-1][j].colorIndex == gameTable.starTable[i][j].colorIndex &&
					gameTable.starTable[i-1][j].hintchecked == false	 )
				 {
					 gameTable.starTable[i-1][j].hintchecked = true;
					 
					 checkjumphint(gameTable,i-1,j);
				 }
			 }
		 }
		 //down
		 if(i<Constant.colnum-1)
		 {
			 if( gameTable.starTable[i+1][j]!=null)
			 {
				
				 if(gameTable.starTable[i+1][j].colorIndex == gameTable.starTable[i][j].colorIndex &&
							gameTable.starTable[i+1][j].hintchecked == false )
				 {
					 gameTable.starTable[i+1][j].hintchecked = true;
					
					 checkjumphint(gameTable,i+1,j);
				 }
			 }
		 }
		 
		 //left
		 if(j>0)
		 {
			 if( gameTable.starTable[i][j-1]!=null)
			 {
				 if(gameTable.starTable[i][j-1].colorIndex == gameTable.starTable[i][j].colorIndex &&
							gameTable.starTable[i][j-1].hintchecked == false )
				 {
					 gameTable.starTable[i][j-1].hintchecked = true;
					
					 checkjumphint(gameTable,i,j-1);
				 }
			 }
		 }
		 //right
		 if(j<Constant.rownum-1)
		 {
			 if( gameTable.starTable[i][j+1]!=null)
			 {
				 if(gameTable.starTable[i][j+1].colorIndex == gameTable.starTable[i][j].colorIndex &&
							gameTable.starTable[i][j+1].hintchecked == false )
				 {
					 gameTable.starTable[i][j+1].hintchecked = true;
					
					 checkjumphint(gameTable,i,j+1);
				 }
			 }
		 }

	 }
	
}
