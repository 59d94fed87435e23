/*
 * Runs the tutorial level as a screen built on StarScreen. show() loads the tutorial textures,
 * shows a start card after 5 seconds, and replaces it 2 seconds later with the first lesson card
 * and a pointing hand. touchDown() turns each screen touch into stage coordinates. When the touch
 * hits the region expected for the current step, it swaps the cards in popgroup and calls the
 * matching stepN() method. step0, step2 and step4 arm one prop by setting the game state and
 * starting its looping animation. step1, step3, step5 and step6 play that prop's big animation in
 * group2, then clear board cells through StarScreen's elimination methods.
 */
package com.zenranor.poppet;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zenranor.poppet.actor.HandsActor;
import com.zenranor.poppet.actor.TextureActor;
import com.zenranor.poppet.main.CandyGame;

/**
 * Scripted tutorial. A tap moves `step` on only when it lands inside the rectangle expected for
 * the current step, and a prop's only once its card shows. Any other tap does nothing.
 */
public class TutorialScreen extends StarScreen{
	
	/**
	 * Runs from 0 to 7. Even steps wait, once their card shows, for a tap in the strip at stagey
	 * 140–220. Odd steps wait for a tap at x 324–390, y 561–636. Once it reaches 7 no branch
	 * matches, so later taps are ignored.
	 */
	int step = 0;

	/**
	 * Pointing hand built from hand1 and hand2; each card switch moves it to the spot the player
	 * should tap next.
	 */
	HandsActor handsActor;
	
	/**
	 * Lesson cards for the four props, shown at steps 0, 2, 4 and 6. touchDown checks hasParent()
	 * on them to know whether the delayed card is already up.
	 */
	TextureActor tutActor1;
	TextureActor tutActor2;
	TextureActor tutActor3;
	TextureActor tutActor4;
	/**
	 * One card reused for steps 1, 3 and 5, always with the hand at (370, 430).
	 */
	TextureActor tutActorpet;
	/**
	 * Appears 5 seconds after show() and is replaced 2 seconds later by tutActor1.
	 */
	TextureActor tutorstart;
	/**
	 * Created and loaded in show() and disposed in hide(), so the card textures are only usable
	 * between those two calls.
	 */
	TextureManagerTutorial tm;
	
	public TutorialScreen(CandyGame game, Integer level) {
		super(game, level);
	}
	
	@Override
	public void show() {
		super.show();

		tm = new TextureManagerTutorial();
		tm.load();

		handsActor = new HandsActor(tm.hand1,tm.hand2);
		handsActor.setWidth(111);
		handsActor.setHeight(163);
		handsActor.setPosition(110f, 50f);

		tutorstart = new TextureActor(new FixedTextureRegion(tm.tutorialstart));
		// Every card fills the whole 720 by 1280 stage that touchDown maps touches onto.
		tutorstart.setWidth(720);
		tutorstart.setHeight(1280);
		tutorstart.setPosition(0, 0);
		
		tutActor1 = new TextureActor(new FixedTextureRegion(tm.tutorial1));
		tutActor1.setWidth(720);
		tutActor1.setHeight(1280);
		tutActor1.setPosition(0,0);
		
		tutActor2 = new TextureActor(new FixedTextureRegion(tm.tutorial2));
		tutActor2.setWidth(720);
		tutActor2.setHeight(1280);
		tutActor2.setPosition(0,0);

		tutActor3 = new TextureActor(new FixedTextureRegion(tm.tutorial3));
		tutActor3.setWidth(720);
		tutActor3.setHeight(1280);
		tutActor3.setPosition(0,0);
		
		tutActor4 = new TextureActor(new FixedTextureRegion(tm.tutorial4));
		tutActor4.setWidth(720);
		tutActor4.setHeight(1280);
		tutActor4.setPosition(0,0);
		
		tutActorpet = new TextureActor(new FixedTextureRegion(tm.tutorialpet));
		tutActorpet.setWidth(720);
		tutActorpet.setHeight(1280);
		tutActorpet.setPosition(0,0);
		// The delay is queued on popgroup, so it runs whether or not the player touches. Until
		// tutActor1 is attached, the step 0 branch cannot match.
		popgroup.addAction(Actions.sequence(Actions.delay(5.0f),Actions.run(new Runnable(){

			@Override
			public void run() {
				popgroup.addActor(tutorstart);
				// Clearing first leaves the 2-second delay as the start card's only action.
				tutorstart.clearActions();
				tutorstart.addAction(Actions.sequence(Actions.delay(2.0f),Actions.run(new Runnable(){
	
					@Override
					public void run() {
						// Empties popgroup, removing the start card, before the first lesson card
						// and the hand go in.
						popgroup.clearChildren();
						popgroup.addActor(tutActor1);
						handsActor.setPosition(110, 10);
						popgroup.addActor(handsActor);
						
					}
					
				})));
			}
			
		})));

		// Reset here so each show() starts the script again from the first card.
		step = 0;
		showjumphint = false;
		
	
	}

	@Override
	public void hide() {
		super.hide();
		// Frees the tutorial textures; the next show() builds and loads a new manager.
		tm.dispose();
	}

	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Touches arrive in screen pixels with y growing downward. Dividing by the scale factors
		// maps them onto the 720 by 1280 stage, and 1280 minus flips y upward. With scalex and
		// scaley of 1.5, a touch at (150, 1650) gives stage (100, 180), inside the step 0 strip.
		float stagex = x/scalex;
		float stagey = 1280 - y/scaley;
		// Logs each touch in stage coordinates.
		System.out.println("x="+stagex+";y="+stagey);
		// Card taps differ only in their x range: 55–155, 180–280, 310–400 and 438–538 for steps
		// 0, 2, 4 and 6.
		if(step==0 && tutActor1.hasParent() && stagex>55 && stagex<155 && stagey>140 && stagey<220){
			step++;
			// The shared card replaces the lesson card at once, and the hand moves up to (370,
			// 430).
			popgroup.clearChildren();
			popgroup.addActor(tutActorpet);
			handsActor.setPosition(370, 430);
			popgroup.addActor(handsActor);
			step0();
			sound_click.play();
		}
		else if(step==1 && stagex>324 && stagex<390 && stagey>561 && stagey<636){
			// step advances before the delayed card appears. Extra taps during the wait match no
			// branch, because the next branch also needs tutActor2 attached.
			step++;
			popgroup.clearChildren();
			// popgroup stays empty for 1.9 seconds while step1's prop animation runs in group2.
			// Only then are tutActor2 and the hand added.
			popgroup.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable(){

				@Override
				public void run() {
					popgroup.addActor(tutActor2);
					handsActor.setPosition(250, 10);
					popgroup.addActor(handsActor);
					
				}
				
			})));
			step1();
			sound_prop1.play();
		}else if(step==2 && tutActor2.hasParent() && stagex>180 && stagex<280 && stagey>140 && stagey<220){
			step++;
			popgroup.clearChildren();
			popgroup.addActor(tutActorpet);
			handsActor.setPosition(370, 430);
			popgroup.addActor(handsActor);
			step2();
			sound_click.play();
		}
		else if(step==3 && stagex>324 && stagex<390 && stagey>561 && stagey<636){
			step++;
			popgroup.clearChildren();

			// Same pattern as step 1, with a 2.1-second wait before tutActor3.
			popgroup.addAction(Actions.sequence(Actions.delay(2.1f),Actions.run(new Runnable(){

				@Override
				public void run() {
					popgroup.addActor(tutActor3);
					handsActor.setPosition(400, 10);
					popgroup.addActor(handsActor);
					
				}
				
			})));
			step3();
			sound_prop2.play();
		}else if(step==4 && tutActor3.hasParent() && stagex>310 && stagex<400 && stagey>140 && stagey<220){
			step++;
			popgroup.clearChildren();
			popgroup.addActor(tutActorpet);
			handsActor.setPosition(370, 430);
			popgroup.addActor(handsActor);
			step4();
			sound_click.play();
		}
		else if(step==5 && stagex>324 && stagex<390 && stagey>561 && stagey<636){
			step++;
			popgroup.clearChildren();
			// Same pattern again, with a 4.5-second wait before tutActor4.
			popgroup.addAction(Actions.sequence(Actions.delay(4.5f),Actions.run(new Runnable(){

				@Override
				public void run() {
					popgroup.addActor(tutActor4);
					handsActor.setPosition(520, 10);
					popgroup.addActor(handsActor);	
				}
			})));
			step5();
			
			sound_prop3.play();
		}else if(step==6 && tutActor4.hasParent() && stagex>438 && stagex<538 && stagey>140 && stagey<220){
			step++;
			// The last tap leaves popgroup empty while step6 plays the final prop.
			popgroup.clearChildren();
			step6();
			sound_prop4.play();
		}
		// Returns false in every case, so the touch is reported as not handled.
		return false;
	}
	
	/**
	 * Arms prop 1. It sets the Prop1 state, loops prop 1's timing action forever (repeat count
	 * -1), and clears the actions of props 2 to 4 so only prop 1 animates.
	 */
	void step0(){
		this.gamestate = GameState.Prop1;
		prop1.addAction(Actions.repeat(-1, ActionsUtils.getPropTimeActions()));
		prop2.getActions().clear();
		prop3.getActions().clear();
		prop4.getActions().clear();
		resetAllUnselected();
	}

	/**
	 * Returns to the Game state, stops prop 1's loop and shows a particle at (360, 320). A 256 by
	 * 256 prop image then follows the curve action from (360, 500).
	 */
	void step1() {
		this.gamestate = GameState.Game;
		prop1.getActions().clear();
		showparticle(360, 320);
		final TextureActor prop1Big = new TextureActor(new FixedTextureRegion(textureManager.tprop1Big));
		prop1Big.setWidth(256);
		prop1Big.setHeight(256);
		prop1Big.setPosition(360, 500);
		prop1Big.addAction(Actions.sequence(ActionsUtils.getCurveActions(), Actions.run(new Runnable() {
			@Override
			public void run() {
				// When the curve ends, the image removes itself. The cell at starTable[4][4] is
				// then eliminated and checked with arguments 1 and 0.
				group2.removeActor(prop1Big);
				doSpecificElminate(gameTable.starTable[4][4]);
				doCheckAfterEleminate(1, 0);
			}
		})));
		group2.addActor(prop1Big);
	}

	/**
	 * Same as step0 for prop 2 and the Prop2 state.
	 */
	void step2() {
		this.gamestate = GameState.Prop2;
		prop1.getActions().clear();
		prop2.addAction(Actions.repeat(-1, ActionsUtils.getPropTimeActions()));
		prop3.getActions().clear();
		prop4.getActions().clear();
		resetAllUnselected();

	}

	/**
	 * As step1, but with prop 2's 218 by 283 image starting at (200, 500).
	 */
	void step3() {
		this.gamestate = GameState.Game;
		prop2.getActions().clear();
		showparticle(360, 320);
		final TextureActor prop2Big = new TextureActor(new FixedTextureRegion(textureManager.tprop2Big));
		prop2Big.setWidth(218);
		prop2Big.setHeight(283);
		prop2Big.setPosition(200, 500);
		prop2Big.addAction(Actions.sequence(ActionsUtils.getCurveActions(), Actions.run(new Runnable() {
			@Override
			public void run() {
				group2.removeActor(prop2Big);
				// The colorIndex is read when the curve ends, not when step3 runs.
				doWandAction(4, 4, gameTable.starTable[4][4].colorIndex);
			}
		})));
		group2.addActor(prop2Big);
	}

	/**
	 * Same as step0 for prop 3 and the Prop3 state.
	 */
	void step4() {
		this.gamestate = GameState.Prop3;
		prop1.getActions().clear();
		prop2.getActions().clear();
		prop3.addAction(Actions.repeat(-1, ActionsUtils.getPropTimeActions()));
		prop4.getActions().clear();
		resetAllUnselected();
	}

	/**
	 * Returns to the Game state and shows prop 3 with a light image. The light rotates to 50
	 * degrees in 0.7 seconds around origin (356, 382).
	 */
	void step5() {
		this.gamestate = GameState.Game;
		prop3.getActions().clear();
		final TextureActor prop3Big = new TextureActor(new FixedTextureRegion(textureManager.tprop3Big));
		prop3Big.setWidth(227);
		prop3Big.setHeight(230);
		prop3Big.setPosition(246, 520);
		final Image tprop3light = new Image(new FixedTextureRegion(textureManager.tprop3light));
		tprop3light.setPosition(0, 258);
		tprop3light.setOrigin(356, 382);
		tprop3light.addAction(Actions.sequence(Actions.rotateTo(50, 0.7f), Actions.run(new Runnable() {

			@Override
			public void run() {
				group2.removeActor(prop3Big);
				group2.removeActor(tprop3light);
				// The colour is read from starTable[4][4] when the rotation ends. The int that
				// doColorElminate returns is passed on as total.
				int total = doColorElminate(gameTable.starTable[4][4].colorIndex);
				doCheckAfterEleminate(3, total);
			}
		})));
		// The light is added first, so prop3Big draws over it.
		group2.addActor(tprop3light);
		group2.addActor(prop3Big);
	}

	/**
	 * Leaves gamestate unchanged and plays prop 4 over a 40 by 40 light. The light is scaled
	 * around its centre (origin 20, 20) up to 100 times in 2 seconds.
	 */
	void step6() {
		prop1.getActions().clear();
		prop2.getActions().clear();
		prop3.getActions().clear();
		
		final TextureActor prop4Big = new TextureActor(new FixedTextureRegion(textureManager.tprop4Big));		
		prop4Big.setWidth(345);
		prop4Big.setHeight(271);
		prop4Big.setPosition(187, 504);
		final TextureActor tprop4light = new TextureActor(new FixedTextureRegion(textureManager.tprop4light));
		tprop4light.setWidth(40);
		tprop4light.setHeight(40);
		tprop4light.setPosition(350, 630);
		tprop4light.setOrigin(20, 20);
		tprop4light.addAction(Actions.sequence(Actions.scaleTo(100f, 100f, 2f),Actions.run(new Runnable(){

			@Override
			public void run() {
				group2.removeActor(prop4Big);
				group2.removeActor(tprop4light);
				// Both paling actors slide to x -400 and 760 at y 990 over 1 second, before the
				// key elimination total is checked.
				palingleftActor.addAction(Actions.moveTo(-400, 990, 1));
				palingrightActor.addAction(Actions.moveTo(760, 990, 1));
				int total = doKeyElminate();
				doCheckAfterEleminate(4, total);
			}
		})));
		group2.addActor(prop4Big);
		// Added after prop4Big, so the growing light draws on top of it.
		group2.addActor(tprop4light);
	}
}
