/*
 * create builds the main screen and starts the background music looping at full volume. It then
 * shows a story screen first when the stored story flag is 0, and the main screen otherwise. The
 * activity is only stored here and handed back to other code.
 */
package com.zenranor.poppet.main;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.zenranor.poppet.MainScreen;
import com.zenranor.poppet.PreferenceManager;
import com.zenranor.poppet.StoryScreen;

public class CandyGame extends Game
{
	MainScreen mainScreen;
	Music music;
	MainActivity activity;
	
	public CandyGame()
	{
		
	}
	/**
	 * 构造函数
	 * @param activity 
	 */
	public CandyGame(MainActivity activity){
		this.activity=activity;
	}
	@Override
	public void create()
	{	
		mainScreen=new MainScreen(this);
		music = Gdx.audio.newMusic(Gdx.files.internal("sound/bgm1.mp3"));
		music.play();
		music.setLooping(true);
		music.setVolume(1f);
		
		if(PreferenceManager.getStoryFlag()==0){
			this.setScreen(new StoryScreen(this));	
		}
		else
			this.setScreen(mainScreen);
	}
	
	public MainActivity getActivity(){
		return activity;
	}
	
	public void setActivity(MainActivity activity){
		this.activity=activity;
	}
	
	/**
	 * This can only run after create, because that is where music is assigned.
	 */
	public void destroyMusic()
	{
		music.dispose();
	}
}
