/*
 * Draws a horizontal bar as three stacked images: a full-size background, a middle fill whose
 * width follows progress divided by total, and a full-size cover on top. All three layers share
 * the actor's position, origin, scale and rotation, so they stay aligned when the actor is
 * transformed. The constructor loads the three textures once, and the actor owns them until
 * dispose releases them.
 */
package com.zenranor.poppet.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;
import com.zenranor.poppet.FixedTextureRegion;

/**
 * 进度条Actor
 */
public class ProgressBarActor extends Actor implements Disposable {
	float progress;// 当前的进度
	float total;// 总量

	Texture texturebg, texturemiddle, texturecover; // 背景，
													// 中间进度，覆盖物
	FixedTextureRegion trbg, trmiddle, trcover;

	/**
	 * 构造函数
	 * 
	 * @param total
	 *            总值
	 * @param progress
	 *            当前进度
	 */
	public ProgressBarActor(float total, float progress) {
		super();
		this.total = total;
		this.progress = progress;
		texturebg = new Texture(Gdx.files.internal("image/level_progress_bg.png"));
		texturemiddle = new Texture(Gdx.files.internal("image/level_progress.png"));
		texturecover = new Texture(Gdx.files.internal("image/level_progress_effect.png"));

		trbg = new FixedTextureRegion(texturebg);
		trmiddle = new FixedTextureRegion(texturemiddle);
		trcover = new FixedTextureRegion(texturecover);
	}

	/**
	 * Layers are drawn as background, then fill, then cover, so the cover always lies over the
	 * fill. The fill width is progress * width / total; for progress 30, total 120 and width 200
	 * it is 50. A total of zero skips the fill, which avoids dividing by zero.
	 */
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// 1.画背景图
		batch.draw(trbg, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		// 2.画进度条图
		if (total != 0)
			batch.draw(trmiddle, getX(), getY(), getOriginX(), getOriginY(), progress * getWidth() / total, getHeight(),
					getScaleX(), getScaleY(), getRotation());
		// 3.画覆盖层
		batch.draw(trcover, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());

	}

	public void dispose() {
		texturecover.dispose();
		texturebg.dispose();
		texturemiddle.dispose();
	}

	/**
	 * 设置总值和当前进度
	 * 
	 * @param total
	 *            总值
	 * @param progress
	 *            当前进度
	 */
	public void setTotalAndProgress(float total, float progress) {
		// Both values are stored exactly as given, and no clamping is applied here.
		this.progress = progress;
		this.total = total;
	}

	public float getProgress() {
		return progress;
	}

	public void setProgress(float progress) {
		// 如果当前进度超过总量，设置为总量的最大值
		if (progress >= total) {
			// A value at or above total is stored as total; for example, 150 with total 120 stores
			// 120.
			this.progress = total;
		} else
			this.progress = progress;
	}

	public float getTotal() {
		return total;
	}

	public void setTotal(float total) {
		this.total = total;
	}

}
