/*
 * Wraps a texture or an existing region and sets linear min and mag filters on construction.
 */
package com.zenranor.poppet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Texture region whose texture always uses linear filtering.
 */

public class FixedTextureRegion extends TextureRegion {
    public FixedTextureRegion(Texture texture) {
        super(texture);
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public FixedTextureRegion(TextureRegion tr) {

        super(tr);
        // The filter is set on the shared Texture, so every other region drawing it changes too.
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }


}
