/*
 * Board cell actor that holds a colour index, grid indices, a target position and selection and
 * hint flags. It draws one of two texture regions using the actor's position, size, origin, scale
 * and rotation, and uses the selected region whenever selected is true. The flags are public and
 * set from outside; draw reads only selected.
 */
package com.zenranor.poppet.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zenranor.poppet.Position;

public class CellActor extends Actor {
	int cellIdentify;
	public int colorIndex;
	Position targetPosition;
	/**
	 * Grid indices, read and written through the XIndex and YIndex accessors. They are separate
	 * from the pixel position given by getX() and getY().
	 */
	int x;
	int y;

	TextureRegion tr;
	TextureRegion trSelect;
	
	public boolean selected;
	public boolean checked;
	public boolean hintstatus;
	public boolean hintchecked;

	public CellActor(int cellIdentify, int color, TextureRegion tr, TextureRegion trSelect) {
		this.cellIdentify = cellIdentify;
		this.colorIndex = color;
		this.tr = tr;
		this.trSelect = trSelect;
		selected = false;
		checked = false;
		// hintchecked is not set here and keeps Java's default of false.
		hintstatus = false;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Batch colour is set to white with the parent's alpha, so fading the parent fades the
		// cell.
		batch.setColor(1, 1, 1, parentAlpha);
		if(selected)
			batch.draw(trSelect, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());			
		else
			batch.draw(tr, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());			
	}

	public int getCellIdentify() {
		return cellIdentify;
	}

	public void setCellIdentify(int cellIdentify) {
		this.cellIdentify = cellIdentify;
	}

	public Position getTargetPosition() {
		return targetPosition;
	}

	/**
	 * Builds a new Position. The overload below stores the caller's Position object itself, so
	 * later changes to that object show through.
	 */
	public void setTargetPosition(int x, int y) {
		this.targetPosition = new Position(x, y);
	}

	public void setTargetPosition(Position pos) {
		this.targetPosition = pos;
	}

	public int getXIndex() {
		return x;
	}

	public void setXIndex(int x) {
		this.x = x;
	}

	public int getYIndex() {
		return y;
	}

	public void setYIndex(int y) {
		this.y = y;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	
	public boolean isHintstatus() {
		return hintstatus;
	}

	public void setHintstatus(boolean hintstatus) {
		this.hintstatus = hintstatus;
	}

	/**
	 * Replaces both regions together; the next draw uses the new pair.
	 */
	public void set2Trs(TextureRegion tr,TextureRegion trselect) {
		this.tr = tr;
		this.trSelect = trselect;
	}
}
