/*
 * Draws one line of text and one rotated, tinted sprite on every frame as a standalone libgdx
 * listener. create cuts a 40 by 40 region from the top-left of the texture and stretches it into a
 * 120 by 120 sprite at the origin. render clears the screen and draws both items inside one
 * begin/end pair. dispose releases the batch, texture and font.
 */
package com.zenranor.poppet.main;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class FirstGame implements ApplicationListener
{
	SpriteBatch spriteBatch;
	Texture texture;
	BitmapFont bf;
	TextureRegion tr;
	Sprite sprite;
	
	Stage stage;
	
	Pixmap pixmap;
	
	@Override
	public void create()
	{
		spriteBatch=new SpriteBatch();
		
		texture=new Texture(Gdx.files.internal("tut_02.png"));
		tr=new TextureRegion(texture,0,0,40,40);
		bf=new BitmapFont();
		
		sprite=new Sprite(tr);
		// setSize must come before setOrigin, because the sprite starts at the region's 40 by 40
		// size; after resizing, half the size gives an origin of (60, 60).
		sprite.setSize(120, 120);
		//中心为旋转点，正中间
		sprite.setOrigin(sprite.getWidth()/2,sprite.getHeight()/2);
		sprite.setRotation(50);
		sprite.setPosition(0, 0);
		// The colour (1, 0, 1, 1) multiplies the texture colour, removing its green channel at
		// full opacity.
		sprite.setColor(1,0f, 1, 1);
		
		
		
	}

	@Override
	public void dispose()
	{
		spriteBatch.dispose();
		texture.dispose();
		
		bf.dispose();
		
	}

	@Override
	public void pause()
	{
		
	}

	@Override
	public void render()
	{
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		spriteBatch.begin();
		bf.draw(spriteBatch, "Testin  Mkey libgdx(3)", Gdx.graphics.getWidth()*0.4f, Gdx.graphics.getHeight()/2);
		sprite.draw(spriteBatch);
		spriteBatch.end();
	}

	@Override
	public void resize(int width, int height)
	{
		
	}

	@Override
	public void resume()
	{
		
	}

}
