/*
 * Holds the current touch path as a static list of row and column pairs. validate accepts every
 * cell, so each drag event over a cell is appended.
 */
package com.zenranor.poppet.main;

import java.util.ArrayList;

/**
 * 手指在屏幕上的移动轨迹
 */
public class FingerRecord {
	/**
	 * 手滑轨迹
	 */
	static ArrayList<Integer[]> record = new ArrayList<Integer[]>();

	public static void record(int row, int col) {
		record.add(new Integer[] { row, col });
	}

	public static void clearup() {
		record.clear();
	}

	public static boolean validate(int row, int col) {
		return true;
	};

}
