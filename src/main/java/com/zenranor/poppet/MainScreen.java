package com.zenranor.poppet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zenranor.poppet.main.CandyGame;

/**
 * The main menu: the new-game board and its start button. Loads nothing until show().
 */
public class MainScreen implements Screen {
	CandyGame game;
	Stage stage;
	TextureLoader textureLoader;

	public MainScreen(CandyGame game) {
		this.game = game;
	}

	@Override
	public void show() {
		stage = new Stage(720, 1280, true);
		stage.getCamera().position.set(360, 640, 0);
		Gdx.input.setInputProcessor(stage);

		textureLoader = new TextureLoader();
		textureLoader.load();
		stage.addActor(StarScreen.image(textureLoader.textureboard, 0, 0, 720, 1280));
		stage.addActor(StarScreen.button(textureLoader.textureselect, 210, 500, 300, 120, new Runnable() {
			@Override
			public void run() {
				start();
			}
		}));
	}

	/** The tutorial the first time, else the level that was saved. */
	void start() {
		int level = PreferenceManager.getCurrentLevel();
		if (PreferenceManager.getTutorialFlag() == 0) {
			PreferenceManager.putTutorialFlag(1);
			game.setScreen(new TutorialScreen(game, level));
		} else {
			game.setScreen(new StarScreen(game, level));
		}
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
	}

	@Override
	public void hide() {
		textureLoader.textureboard.dispose();
		textureLoader.textureselect.dispose();
		stage.dispose();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
