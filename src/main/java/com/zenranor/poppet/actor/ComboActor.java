/*
 * Draws a combo label: a background region followed on its right by the combo count. The count
 * uses digit images from trlist, where trlist.get(d) is drawn for digit d.
 */
package com.zenranor.poppet.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

public class ComboActor extends Actor {
	TextureRegion tr;
	List<TextureRegion> trlist;
	int num;

	public ComboActor(TextureRegion background,List<TextureRegion> trlist) {
		this.tr = background;
		this.trlist = trlist;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1, 1, 1, parentAlpha);
		// The background is drawn at its region's own size, not the actor's width and height, and
		// the digits start at its right edge.
		batch.draw(tr, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), tr.getRegionWidth(), tr.getRegionHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
		if(num<10){
			// Single digit case. The local num shadows the field here, so the field is read as
			// this.num.
			TextureRegion num = trlist.get(this.num);
			batch.draw(num, this.getX()+tr.getRegionWidth(), this.getY(), this.getOriginX(), this.getOriginY(), trlist.get(this.num).getRegionWidth(), trlist.get(this.num).getRegionHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
		}else{
			// Two digits: 23 gives npre 2 and npost 3. The ones digit is placed after the width of
			// the tens digit's region.
			int npre=num/10;
			int npost= num - 10*npre;
			TextureRegion numPre = trlist.get(npre);
			batch.draw(numPre, this.getX()+tr.getRegionWidth(), this.getY(), this.getOriginX(), this.getOriginY(), trlist.get(npre).getRegionWidth(), trlist.get(npre).getRegionHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
			TextureRegion numPost = trlist.get(npost);
			batch.draw(numPost, this.getX()+tr.getRegionWidth()+trlist.get(npre).getRegionWidth(), this.getY(), this.getOriginX(), this.getOriginY(), trlist.get(npost).getRegionWidth(), trlist.get(npost).getRegionHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
		}
	}

	public void setTextureRegion(TextureRegion tr) {
		this.tr = tr;
	}
	
	public void setNum(int num){
		this.num = num;
	}
}
