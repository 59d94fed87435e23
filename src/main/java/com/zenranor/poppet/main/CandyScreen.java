/*
 * Builds a 9 by 9 puzzle board in show: background cells on an 800 by 480 stage, each with a jewel
 * of a randomly chosen colour. Touches reach this screen through an input multiplexer and are
 * converted to stage units to find the cell under them. touchDown starts a trace in FingerRecord,
 * touchDragged extends it and highlights cells, and touchUp clears the highlights. touchUp then
 * hands the traced jewels to Eleminator when they all share one colour. Both the trace and the
 * removal set are static shared state, and both are emptied at the end of every gesture.
 */
package com.zenranor.poppet.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CandyScreen implements Screen, InputProcessor {
	Stage stage;
	Texture texture;
	TextureRegion tr;
	SpritebgActor[][] bgarr;

	List<TextureRegion> jeweltr;
	// 宝石列表
	ArrayList<JewelActor> jewellist;

	Texture texture2;
	TextureRegion tr2;
	
	/**
	 * Screen pixels per stage unit along x, set in show as screen width / 800; the touch handlers
	 * divide both axes by it.
	 */
	float scale;

	int screenw, screenh;
	
	CandyGame candygame;
	
	public CandyScreen(CandyGame game)
	{
		this.candygame = game;
	}

	@Override
	public void dispose() {
		// Each jewel region wraps its own texture, so disposing through the regions frees all four
		// textures loaded in show.
		stage.dispose();
		texture.dispose();
		texture2.dispose();
		for (TextureRegion jewel : jeweltr)
			jewel.getTexture().dispose();
	}

	/**
	 * Because hide disposes everything, a later show must rebuild the stage, textures and board,
	 * and show does so from scratch.
	 */
	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {
		screenw = Gdx.graphics.getWidth();
		screenh = Gdx.graphics.getHeight();
		scale = screenw / 800f;
		
		// The true argument asks the stage to keep its 800 by 480 aspect ratio.
		stage = new Stage(800, 480, true);
		
		// 格子背景图
		texture = new Texture(Gdx.files.internal("fruitsbk.png"));
		tr = new TextureRegion(texture);
		texture2 = new Texture(Gdx.files.internal("fruitsselbk.png"));
		tr2 = new TextureRegion(texture2);

		InputMultiplexer input = new InputMultiplexer();
		// The stage sees each event first, and this screen gets it only when the stage leaves it
		// unhandled.
		input.addProcessor(stage);
		input.addProcessor(this);
		Gdx.input.setInputProcessor(input);

		bgarr = new SpritebgActor[Constant.rownum][Constant.colnum];
		for (int i = 0; i < Constant.rownum; i++) {
			for (int j = 0; j < Constant.colnum; j++) {
				// Cell (i, j) sits at x = j*70+300 and y = i*70+100, so row 0 is the bottom row;
				// cell (2, 3) starts at (510, 240).
				bgarr[i][j] = new SpritebgActor(tr, tr2, j * 70 + 300, i * 70
						+ 100);
				bgarr[i][j].setWidth(70);
				bgarr[i][j].setHeight(70);
				bgarr[i][j].addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						// Returning false leaves the touch unhandled, so the multiplexer passes it
						// on to this screen's own touch handlers.
						return false;
					}
				});
				stage.addActor(bgarr[i][j]);
			}
		}
		
		// 宝石图片

		TextureRegion tr1, tr2, tr3, tr4;
		Texture texture1 = new Texture(Gdx.files.internal("jewel1.png"));
		Texture texture2 = new Texture(Gdx.files.internal("jewel2.png"));
		Texture texture3 = new Texture(Gdx.files.internal("jewel3.png"));
		Texture texture4 = new Texture(Gdx.files.internal("jewel4.png"));
		tr1 = new TextureRegion(texture1);
		tr2 = new TextureRegion(texture2);
		tr3 = new TextureRegion(texture3);
		tr4 = new TextureRegion(texture4);
		jeweltr = new ArrayList<TextureRegion>();
		jeweltr.add(tr1);
		jeweltr.add(tr2);
		jeweltr.add(tr3);
		jeweltr.add(tr4);

		fillallthetable();

	}

	private void fillallthetable() {
		Random random = new Random();
		jewellist = new ArrayList<JewelActor>();
		for (int i = 0; i < Constant.rownum; i++)
			for (int j = 0; j < Constant.colnum; j++) {
				// Each colour index from 0 to 3 is drawn with equal chance, and the jewel keeps
				// that index so ifEliminate can compare colours.
				int idx = random.nextInt(jeweltr.size());
				JewelActor jewel = new JewelActor(idx, jeweltr.get(idx));
				// Each 50 by 50 jewel shares its cell's lower-left corner rather than being
				// centred in the 70 by 70 cell. Jewels are added after all cells, so they draw on
				// top of them.
				jewel.setPosition(bgarr[i][j].getX() , bgarr[i][j].getY());
				jewel.setWidth(50);
				jewel.setHeight(50);
				jewel.setRow(i);
				jewel.setCol(j);
				jewellist.add(jewel);
				stage.addActor(jewel);
			}

	}

	@Override
	public boolean keyDown(int keycode) {

		return false;
	}

	@Override
	public boolean keyTyped(char character) {

		return false;
	}

	@Override
	public boolean keyUp(int keycode) {

		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {

		return false;
	}

	@Override
	public boolean scrolled(int amount) {

		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		System.out.println("x="+x+";y="+y);
		// Screen y grows downward while stage y grows upward, hence the flip. On a 1600 by 960
		// screen, where scale is 2, a touch at (700, 560) maps to (350, 200), which is inside row
		// 1, column 0.
		float stagex = x/scale;
		float stagey = (screenh-y)/scale;
		for (int i = 0; i < Constant.rownum; i++) {
			for (int j = 0; j < Constant.colnum; j++) {
				SpritebgActor actor = bgarr[i][j];
				if (i == 0 && j == 0) {
					System.out.println("stagex=" + stagex + ";stagey="
							+ stagey);

					System.out.println("actor.getx=" + actor.getX()
							+ ";actor.gety=" + actor.getY()
							+ ";actor.ox=" + actor.getOriginX()
							+ ";actor.oy=" + actor.getOriginY()
							+ ";actorw="+actor.getWidth()+";actorh="+actor.getHeight());
				}
				// The comparisons are strict, so a point lying exactly on a cell edge matches no
				// cell.
				if (stagex > actor.getX()
						&& stagex < actor.getX() + actor.getWidth()
						&& stagey > actor.getY()
						&& stagey < actor.getY() + actor.getHeight()) {
					// The trace is reset before recording, so each new touch starts a fresh path.
					FingerRecord.clearup();
					FingerRecord.record(i, j);
					actor.setTextureRegion(true);
				}

			}
		}
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		float stagex = x/scale;
		float stagey = (screenh-y)/scale;
		for (int i = 0; i < Constant.rownum; i++) {
			for (int j = 0; j < Constant.colnum; j++) {
				SpritebgActor actor = bgarr[i][j];
				

				// Bounds are tested in stage coordinates, as in touchDown. Every matching drag
				// event appends the cell, so a trace may repeat cells.
				if (stagex > actor.getX()
						&& stagex < (actor.getX() + actor.getWidth())
						&& stagey > actor.getY()
						&& stagey < (actor.getY() + actor.getHeight())
						&& FingerRecord.validate(i, j)) {
					FingerRecord.record(i, j);
					actor.setTextureRegion(true);
				}

			}
		}
		return false;

	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		for (int i = 0; i < Constant.rownum; i++) {
			for (int j = 0; j < Constant.colnum; j++) {
				bgarr[i][j].setTextureRegion(false);
			}
		}
		// On a colour mismatch the Eleminator may already hold some jewels, which is why the else
		// branch empties it.
		if (ifEliminate()) {
			doEleminateRecord();
		} else {
			Eleminator.clearup();
		}
		FingerRecord.clearup();
		return false;

	}

	/**
	 * 手指经过的宝石颜色都相同时，放入消除器并返回true
	 */
	public boolean ifEliminate(){
		// -1 marks that no colour has been seen yet; an empty trace leaves it unchanged and the
		// method returns true.
		int color=-1;
		for(int i=0;i<FingerRecord.record.size();i++){
			Integer[] point=FingerRecord.record.get(i);
			for(int j=0;j<jewellist.size();j++){
				// Each traced cell is compared against every jewel's row and column, so a cell
				// traced twice puts its jewel again.
				if(point[0].equals(jewellist.get(j).getRow()) && point[1].equals(jewellist.get(j).getCol())){
					if(color != -1 && color!= jewellist.get(j).getColorIndex()){
						return false;
					}else{
						color =jewellist.get(j).getColorIndex();
						Eleminator.putActor(jewellist.get(j));
					}
				}
			}
		}
		return true;
	}
	
	public void doEleminateRecord(){
		Eleminator.doEleminate();
	}
}
