/*
 * Draws a string with a BitmapFont at the actor's position; setText changes what the next draw
 * shows.
 */
package com.zenranor.poppet.actor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class LabelActor extends Actor{
	BitmapFont bitmapFont;
	String text;
	public LabelActor(BitmapFont bitmapFont,String str){
		this.bitmapFont = bitmapFont;
		this.text=str;
	}
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1, 1, 1, parentAlpha);
		// BitmapFont treats y as the top of the text, so the actor's y marks the top rather than
		// the baseline.
		bitmapFont.draw(batch, text, this.getX(), this.getY());
	}
	
	public void setText(String str){
		this.text=str;
	}
}
