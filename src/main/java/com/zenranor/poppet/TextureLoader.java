/*
 * Creates two textures from internal asset files when load() is called; both fields stay null
 * until then.
 */
package com.zenranor.poppet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class TextureLoader {
	Texture textureboard;
	Texture textureselect;
	
	void load()
	{
		textureselect = new Texture(Gdx.files.internal("s1.png"));
		textureboard = new Texture(Gdx.files.internal("ps_newgame_board.png"));
	}
}
