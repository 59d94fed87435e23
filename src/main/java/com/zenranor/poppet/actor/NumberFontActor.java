/*
 * Draws an int as text with a BitmapFont at the actor's position; the value starts at 0 and
 * changes through setNum.
 */
package com.zenranor.poppet.actor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class NumberFontActor extends Actor {
	BitmapFont bitmapFont;
	int val;
	public NumberFontActor(BitmapFont bitmap){
		this.bitmapFont = bitmap;
		val=0;
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1, 1, 1, parentAlpha);
		
		// The value is rebuilt as decimal text on every draw, with a minus sign for negative
		// values.
		bitmapFont.draw(batch, String.valueOf(val), this.getX(), this.getY());
	}
	public void setNum(int num){
		this.val=num;
	}
	public int getNum(){
		return val;
	}
	
}
