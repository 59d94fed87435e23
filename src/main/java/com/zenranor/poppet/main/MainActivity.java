package com.zenranor.poppet.main;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The launcher activity: runs CandyGame on libGDX's GL10 renderer.
 */
public class MainActivity extends AndroidApplication {
	CandyGame game;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		game = new CandyGame(this);
		initialize(game, new AndroidApplicationConfiguration());
	}

	@Override
	protected void onDestroy() {
		game.destroyMusic();
		super.onDestroy();
	}
}
