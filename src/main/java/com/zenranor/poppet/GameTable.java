/*
 * Holds a colnum by rownum grid of cell positions and a parallel grid of CellActor slots, both
 * indexed [column][row].
 */
package com.zenranor.poppet;

import com.zenranor.poppet.actor.CellActor;
import com.zenranor.poppet.main.Constant;

public class GameTable {
    public Position[][] positionTable;


    public CellActor[][] starTable;
    int bottom = 270;
    int startX = 18;

    public GameTable(float wid){
        positionTable = new Position[Constant.colnum][Constant.rownum];
        // Every slot starts null.
        starTable = new CellActor[Constant.colnum][Constant.rownum];
        for(int i = 0 ; i < Constant.colnum; ++i) {
            for(int j = 0; j < Constant.rownum; ++j) {
                positionTable[i][j] = new Position();
                // The cast applies to wid alone, so wid 80.6 steps by 80: cell [2][1] lands at
                // (178, 350).
                positionTable[i][j].x = startX + (int)wid * i;
                positionTable[i][j].y = bottom + (int)wid * j;
            }
        }
    }

    /**
     * Rebuilds positionTable exactly as the constructor does, leaving starTable untouched.
     */
    void initPositionTable(float wid)
    {
        positionTable = new Position[Constant.colnum][Constant.rownum];
        for(int i = 0 ; i < Constant.colnum; ++i) {
            for(int j = 0; j < Constant.rownum; ++j) {
                positionTable[i][j] = new Position();
                positionTable[i][j].x = startX + (int)wid * i;
                positionTable[i][j].y = bottom + (int)wid * j;
            }
        }
    }




}
