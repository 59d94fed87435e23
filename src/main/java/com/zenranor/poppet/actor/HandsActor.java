/*
 * Draws the tutorial's tapping hand with the actor's origin, scale and rotation. act() adds each
 * frame's time to stateTime and draw() picks the frame from it, so the hand animates without any
 * actions.
 */
package com.zenranor.poppet.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zenranor.poppet.FixedTextureRegion;

/**
 * The tutorial's tapping hand: draws the click frame and the pressed frame in turn, each for
 * FRAME_TIME seconds.
 */
public class HandsActor extends Actor {
	static final float FRAME_TIME = 0.4f;
	TextureRegion trClick;
	TextureRegion trPressed;
	float stateTime;

	public HandsActor(Texture hand1, Texture hand2) {
		trClick = new FixedTextureRegion(hand1);
		trPressed = new FixedTextureRegion(hand2);
	}

	@Override
	public void act(float delta) {
		// super.act keeps any actions added to the hand running.
		super.act(delta);
		stateTime += delta;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1, 1, 1, parentAlpha);
		// Example: stateTime 0.9 divided by 0.4 truncates to 2, which is even, so the click frame
		// shows from 0.8 until 1.2, when 3 switches to the pressed frame.
		TextureRegion tr = (int) (stateTime / FRAME_TIME) % 2 == 0 ? trClick : trPressed;
		batch.draw(tr, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
	}
}
