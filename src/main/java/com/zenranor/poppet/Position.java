package com.zenranor.poppet;

/**
 * A place on the stage, in stage pixels.
 */
public class Position {
	public int x;
	public int y;

	public Position() {
	}

	public Position(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
