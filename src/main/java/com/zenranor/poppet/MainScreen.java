/*
 * Shows the menu board with a start button, grants the daily coins and hands the player on to the
 * tutorial or a level. show() builds a 720 by 1280 stage, loads the textures and then runs
 * grantDailyCoins, which reads and writes the saved login date, the day's count and the coins
 * through PreferenceManager. A press on the button plays its animation first and only then calls
 * start(). hide() disposes what show() and showChest() loaded, so it expects show() to have run.
 */
package com.zenranor.poppet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zenranor.poppet.main.CandyGame;
import com.zenranor.poppet.main.Constant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The main menu: the new-game board and its start button, and the daily coins. Loads nothing until
 * show().
 */
public class MainScreen implements Screen {
	CandyGame game;
	Stage stage;
	TextureLoader textureLoader;
	TextureManagerReward reward = new TextureManagerReward();

	public MainScreen(CandyGame game) {
		this.game = game;
	}

	@Override
	public void show() {
		// All positions below are in these 720 by 1280 stage units, whatever the screen size.
		stage = new Stage(720, 1280, true);
		// Centring the camera on (360, 640) puts stage (0, 0) at the bottom-left corner of the
		// view.
		stage.getCamera().position.set(360, 640, 0);
		Gdx.input.setInputProcessor(stage);

		textureLoader = new TextureLoader();
		textureLoader.load();
		// Added first so the board draws under the button.
		stage.addActor(StarScreen.image(textureLoader.textureboard, 0, 0, 720, 1280));
		// The button covers x 210 to 510 and y 500 to 620; start() runs only after its press
		// animation ends.
		stage.addActor(StarScreen.button(textureLoader.textureselect, 210, 500, 300, 120, new Runnable() {
			@Override
			public void run() {
				start();
			}
		}));
		// Runs after the stage exists, because showChest() adds its group to it.
		grantDailyCoins();
	}

	/**
	 * A new date starts today's count again; while the count is under the day's limit, each show
	 * grants the daily coins and shows the chest for a moment.
	 */
	void grantDailyCoins() {
		// Locale.US keeps the digits plain, so the string compares equal to the one saved on an
		// earlier show of the same day.
		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
		// Example: a saved date of 2000-01-01 resets the count to 0 here, so this show grants the
		// coins and leaves the count at 1.
		if (!today.equals(PreferenceManager.getLastLogdate())) {
			PreferenceManager.putLastLogdate(today);
			PreferenceManager.putTodaysLogtimes(0);
		}
		int times = PreferenceManager.getTodaysLogtimes();
		// With a limit of 3, the first three shows of a day raise the count to 1, 2 and 3; the
		// fourth finds 3 not under 3 and grants nothing.
		if (times < Constant.reward_times_daily) {
			PreferenceManager.putTodaysLogtimes(times + 1);
			PreferenceManager.putCoinsReward(PreferenceManager.getCoinsReward() + Constant.coin_rewards_daily);
			System.out.println("daily coins:+" + Constant.coin_rewards_daily + " coins:" + PreferenceManager.getCoinsReward());
			showChest();
		}
	}

	/** The light turning behind the chest, and its top opening. */
	void showChest() {
		reward.load();
		Group chest = new Group();
		// Disabled so the chest never takes touches meant for the start button under it.
		chest.setTouchable(Touchable.disabled);
		Image light = StarScreen.image(reward.tchestlightbg, 160, 440, 400, 400);
		// The origin is the centre of the 400 by 400 image, so it spins in place, one turn every 4
		// seconds.
		light.setOrigin(200, 200);
		light.addAction(Actions.forever(Actions.rotateBy(360, 4)));
		chest.addActor(light);
		chest.addActor(StarScreen.image(reward.tchestdown, 235, 500, 250, 150));
		chest.addActor(StarScreen.image(reward.tchestlightin, 260, 600, 200, 100));
		Image top = StarScreen.image(reward.tchesttop, 235, 620, 250, 100);
		top.addAction(Actions.moveBy(0, 80, 0.5f));
		chest.addActor(top);
		// Removing the group after 2 seconds also ends the endless spin of its light.
		chest.addAction(Actions.sequence(Actions.delay(2), Actions.removeActor()));
		stage.addActor(chest);
	}

	/** The tutorial the first time, else the level that was saved. */
	void start() {
		int level = PreferenceManager.getCurrentLevel();
		// A flag of 0 means the tutorial has not been seen; it is saved as 1 before switching, so
		// the next start opens the level.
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
		// Cleanup lives here, since dispose() is empty; the textures live only from show() to
		// hide().
		textureLoader.textureboard.dispose();
		textureLoader.textureselect.dispose();
		reward.dispose();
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
