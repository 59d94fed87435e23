/*
 * Holds one jewel's colour index, its region and the row and column it occupies, and draws the
 * region stretched over its bounds, ignoring origin, scale and rotation. Row and column change
 * only through the setters; the colour is fixed at construction.
 */
package com.zenranor.poppet.main;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 宝石: a jewel of one colour at a row and column of the grid.
 */
public class JewelActor extends Actor {
	int colorIndex;
	TextureRegion tr;
	int row;
	int col;

	public JewelActor(int colorIndex, TextureRegion tr) {
		this.colorIndex = colorIndex;
		this.tr = tr;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1, 1, 1, parentAlpha);
		batch.draw(tr, this.getX(), this.getY(), this.getWidth(), this.getHeight());
	}

	public int getColorIndex() {
		return colorIndex;
	}

	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

	public int getCol() {
		return col;
	}

	public void setCol(int col) {
		this.col = col;
	}
}
