/*
 * Loads the tutorial images, the two hand images and the start image in load(), and frees all of
 * them in dispose().
 */
package com.zenranor.poppet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class TextureManagerTutorial {

	Texture tutorialpet;
	Texture tutorial1,tutorial2,tutorial3,tutorial4;
	Texture tutorialstart;
	Texture hand1,hand2;
	
	public void  load()
	{	
		hand1= new Texture(Gdx.files.internal("tutorial/click.png"));
		hand2= new Texture(Gdx.files.internal("tutorial/click_down.png"));
		
		tutorialstart= new Texture(Gdx.files.internal("tutorial/tutorial_start.png"));
		
		tutorialpet= new Texture(Gdx.files.internal("tutorial/tutorial0.png"));
		tutorial1= new Texture(Gdx.files.internal("tutorial/tutorial1.png"));
		tutorial2= new Texture(Gdx.files.internal("tutorial/tutorial2.png"));
		tutorial3= new Texture(Gdx.files.internal("tutorial/tutorial3.png"));
		tutorial4= new Texture(Gdx.files.internal("tutorial/tutorial4.png"));
		

	}
	
	/**
	 * No null checks here, so calling this before load() throws NullPointerException at hand1.
	 */
	public void dispose()
	{
		hand1.dispose();
		hand2.dispose();
		
		tutorialstart.dispose();
		tutorialpet.dispose();
		tutorial1.dispose();
		tutorial2.dispose();
		tutorial3.dispose();
		tutorial4.dispose();
	}
}
