/*
 * Loads the five chest reward dialog textures in load() and frees them in dispose(). dispose()
 * treats a non-null tchestlightbg as the sign that load() ran, so calling it first does nothing.
 */
package com.zenranor.poppet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class TextureManagerReward {


	Texture tchestlightbg ;
	Texture tchestlightin ;
	Texture tchesttop ;
	Texture tchestdown ;
	Texture tchestlightyellow ;




public void load()
{
	tchestlightbg = new Texture(Gdx.files.internal("dialog/chest/reward_light.png"));
	tchestlightin = new Texture(Gdx.files.internal("dialog/chest/chest_inside_light.png"));
	tchesttop = new Texture(Gdx.files.internal("dialog/chest/chest_top.png"));
	tchestdown = new Texture(Gdx.files.internal("dialog/chest/chest_down.png"));
	tchestlightyellow = new Texture(Gdx.files.internal("dialog/chest/reward_prop_light.png"));

}

public void dispose()
{
	// Only the first field is tested, because the code relies on load() assigning all five in one
	// sequence.
	if(tchestlightbg!=null)
	{
		tchestlightbg.dispose();
		tchestlightin.dispose();
		tchesttop.dispose();
		tchestdown.dispose();
		tchestlightyellow.dispose();
	}
}
}
