package com.zenranor.poppet.main;

import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.zenranor.poppet.GoogleInterface;

import games.GamesService;

/**
 * The launcher activity: runs CandyGame on libGDX's GL10 renderer, and signs in to the games
 * service for the leaderboard.
 */
public class MainActivity extends AndroidApplication implements GoogleInterface {
	CandyGame game;
	GamesService games = new GamesService();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		game = new CandyGame(this);
		initialize(game, new AndroidApplicationConfiguration());
		games.signIn();
	}

	@Override
	public void Login() {
		games.signIn();
	}

	@Override
	public void LogOut() {
		games.signOut();
	}

	@Override
	public boolean getSignedIn() {
		return games.isSignedIn();
	}

	@Override
	public void submitScore(int score) {
		games.submitScore(score);
	}

	@Override
	public void getScores() {
		games.showLeaderboard();
	}

	/** The scores arrive in the log. */
	@Override
	public void getScoresData() {
		Gdx.app.log("leaderboard", "scores:" + games.loadScores());
	}

	@Override
	protected void onDestroy() {
		game.destroyMusic();
		super.onDestroy();
	}
}
