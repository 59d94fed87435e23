/*
 * Draws one of two regions over its bounds, picked by a selected flag that setTextureRegion
 * switches. The constructor sets only the position, and an actor starts at zero width and height,
 * so the caller must give it a size.
 */
package com.zenranor.poppet.main;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A grid cell's background: draws trSelected while the finger's trace holds it, tr otherwise.
 */
public class SpritebgActor extends Actor {
	TextureRegion tr;
	TextureRegion trSelected;
	boolean selected;

	public SpritebgActor(TextureRegion tr, TextureRegion trSelected, float x, float y) {
		this.tr = tr;
		this.trSelected = trSelected;
		setPosition(x, y);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1, 1, 1, parentAlpha);
		batch.draw(selected ? trSelected : tr, this.getX(), this.getY(), this.getWidth(), this.getHeight());
	}

	public void setTextureRegion(boolean selected) {
		this.selected = selected;
	}
}
