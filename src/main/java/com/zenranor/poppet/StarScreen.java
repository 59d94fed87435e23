/*
 * Runs one level. show() builds three layered groups on a 720 by 1280 stage, fills
 * gameTable.starTable with cells of random colour and routes touches first to the stage, then to
 * this screen's touchDown. touchDown turns screen pixels into stage units and either arms or fires
 * a prop or passes a cell to touchCell, which moves gamestate between Game, Select, Prop1 to Prop3
 * and Acting. Each pop or removing prop ends in doCheckAfterEleminate: it scores, compacts the
 * table through dropAndClose, ignores touches while the cells slide, then asks TableChecker
 * whether the level is over. Prop counters and coins live in PreferenceManager and are read again
 * at each check and payment.
 */
package com.zenranor.poppet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zenranor.poppet.actor.CellActor;
import com.zenranor.poppet.actor.ComboActor;
import com.zenranor.poppet.actor.FlowingNumberActor;
import com.zenranor.poppet.actor.LabelActor;
import com.zenranor.poppet.actor.NumberActor;
import com.zenranor.poppet.actor.NumberFontActor;
import com.zenranor.poppet.actor.ProgressBarActor;
import com.zenranor.poppet.actor.TextureActor;
import com.zenranor.poppet.main.CandyGame;
import com.zenranor.poppet.main.Constant;

import java.util.Random;

/**
 * A level on a 9x9 board of five colours. A tap on a group of two or more selects it, a second tap
 * pops it for ScoreRule's points; the cells above fall and empty columns close to the left. The
 * level ends when no two neighbours share a colour, and succeeds when the score reaches the
 * level's target. Props 1 to 4 (hat, wand, crystal, key) are paid by their counters or by coins.
 */
public class StarScreen implements Screen, InputProcessor {
	/**
	 * touchDown truncates this to 76, the size each cell is drawn at, when turning a touch into a
	 * column and row.
	 */
	static final float CELL_SIZE = 76.8f;
	/**
	 * Both how long a moved cell slides and how long touches stay ignored before the end-of-level
	 * check.
	 */
	static final float MOVE_TIME = 0.2f;
	/**
	 * Seconds without a touch before the hint.
	 */
	static final float HINT_DELAY = 5f;
	/** x and width of the prop buttons along the bottom; each spans stage y 140 to 220. */
	static final int[][] PROP_BUTTONS = {{55, 100}, {180, 100}, {310, 90}, {438, 100}};
	/**
	 * Indexed by prop minus 1; a cost is taken from the coins only when that prop's counter is 0.
	 */
	static final int[] PROP_COSTS = {Constant.prop1cost, Constant.prop2cost, Constant.prop3cost, Constant.prop4cost};

	CandyGame game;
	int level;
	int target;
	int score;
	Stage stage;
	/**
	 * Screen pixels per stage unit, set in show() and divided out in touchDown.
	 */
	float scalex;
	float scaley;
	TextureManager textureManager;
	GameTable gameTable;
	/**
	 * Game is the idle state: a tap selects a group or arms nothing.
	 */
	GameState gamestate = GameState.Game;
	ScoreRule scoreRule = new ScoreRule();
	Random random = new Random();
	/**
	 * Indexed by colour 0 to 4; candyFocus holds the same colours in the same order for the
	 * selected look.
	 */
	TextureRegion[] candy;
	TextureRegion[] candyFocus;

	/** The board, the fences and the HUD. */
	Group group1;
	/** Effects: big props, particles, the combo. */
	Group group2;
	/** Popups on top: tutorial cards, the finish popup. */
	Group popgroup;

	TextureActor prop1, prop2, prop3, prop4;
	NumberFontActor[] propNums = new NumberFontActor[4];
	TextureActor palingleftActor, palingrightActor;
	FlowingNumberActor scoreActor;
	ProgressBarActor progressBar;
	NumberFontActor coinsActor;
	ComboActor comboActor;
	LabelActor labelActor;
	BitmapFont font;
	Sound sound_click, sound_prop1, sound_prop2, sound_prop3, sound_prop4;

	/** In a level the cells of a group jump after HINT_DELAY seconds without a tap. */
	boolean showjumphint = true;
	/**
	 * Grows only up to HINT_DELAY and is set back to 0 by each touch in stopHint.
	 */
	float idletime;

	public StarScreen(CandyGame game, Integer level) {
		this.game = game;
		this.level = level;
		this.target = Constant.getTargetScore(level);
		// GameTable holds the slot positions (positionTable) and the cells in them (starTable).
		gameTable = new GameTable(CELL_SIZE);
	}

	@Override
	public void show() {
		stage = new Stage(720, 1280, true);
		stage.getCamera().position.set(360, 640, 0);
		// The stage goes first, so a touch that an actor's listener handles, such as the finish
		// popup buttons, does not reach touchDown.
		InputMultiplexer input = new InputMultiplexer();
		input.addProcessor(stage);
		input.addProcessor(this);
		Gdx.input.setInputProcessor(input);
		// Example: on a 1080 by 1920 screen both scales are 1.5, so a touch at screen x 540 is
		// stage x 360.
		scalex = Gdx.graphics.getWidth() / 720f;
		scaley = Gdx.graphics.getHeight() / 1280f;

		textureManager = new TextureManager();
		textureManager.load();
		font = new BitmapFont();
		sound_click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
		sound_prop1 = Gdx.audio.newSound(Gdx.files.internal("sound/prop1.mp3"));
		sound_prop2 = Gdx.audio.newSound(Gdx.files.internal("sound/prop2.mp3"));
		sound_prop3 = Gdx.audio.newSound(Gdx.files.internal("sound/prop3.mp3"));
		sound_prop4 = Gdx.audio.newSound(Gdx.files.internal("sound/prop4.mp3"));

		group1 = new Group();
		group2 = new Group();
		popgroup = new Group();
		group1.addActor(image(textureManager.tgamebg, 0, 0, 720, 1280));

		TextureManager tm = textureManager;
		// The regions are built in colour order, so a colour index picks its region directly.
		candy = new TextureRegion[] {new FixedTextureRegion(tm.tcandy1), new FixedTextureRegion(tm.tcandy2),
				new FixedTextureRegion(tm.tcandy3), new FixedTextureRegion(tm.tcandy4), new FixedTextureRegion(tm.tcandy5)};
		candyFocus = new TextureRegion[] {new FixedTextureRegion(tm.tcandy1_focus), new FixedTextureRegion(tm.tcandy2_focus),
				new FixedTextureRegion(tm.tcandy3_focus), new FixedTextureRegion(tm.tcandy4_focus), new FixedTextureRegion(tm.tcandy5_focus)};
		for (int i = 0; i < Constant.colnum; i++) {
			for (int j = 0; j < Constant.rownum; j++) {
				// nextInt(5) gives 0 to 4, one value for each of the five regions.
				int color = random.nextInt(5);
				// i * rownum + j gives each cell its own number.
				CellActor cell = new CellActor(i * Constant.rownum + j, color, candy[color], candyFocus[color]);
				Position p = gameTable.positionTable[i][j];
				cell.setBounds(p.x, p.y, 76, 76);
				// Origin at the centre of the 76 by 76 cell, so the hint and wiggle scale it in
				// place.
				cell.setOrigin(38, 38);
				cell.setXIndex(i);
				cell.setYIndex(j);
				cell.setTargetPosition(p);
				gameTable.starTable[i][j] = cell;
				group1.addActor(cell);
			}
		}
		// The fences sit in group1 above the board; the key slides them off.
		palingleftActor = textureActor(tm.tpalingleft, 0, 990, 360, 60);
		palingrightActor = textureActor(tm.tpalingright, 360, 990, 360, 60);

		// HUD: level, target, score, progress and coins.
		group1.addActor(image(tm.tscorebar, 0, 1100, 720, 180));
		NumberActor levelActor = new NumberActor(tm.tlevelnumLists);
		levelActor.setCurrentNumber(level);
		levelActor.setBlockWidth(30);
		levelActor.setBounds(120, 1200, 30, 40);
		group1.addActor(levelActor);
		NumberActor targetActor = new NumberActor(tm.trnumberList);
		targetActor.setCurrentNumber(target);
		targetActor.setBlockWidth(30);
		targetActor.setBounds(360, 1200, 30, 40);
		group1.addActor(targetActor);
		scoreActor = new FlowingNumberActor(tm.trnumberList);
		scoreActor.setBlockWidth(30);
		scoreActor.setBounds(360, 1150, 30, 40);
		group1.addActor(scoreActor);
		// Starts from the score of 0 and fills as setProgress reports higher scores against the
		// target.
		progressBar = new ProgressBarActor(target, score);
		progressBar.setBounds(160, 1115, 400, 24);
		group1.addActor(progressBar);
		coinsActor = new NumberFontActor(font);
		coinsActor.setPosition(600, 1240);
		group1.addActor(coinsActor);
		labelActor = new LabelActor(font, "");
		labelActor.setPosition(260, 1080);
		group1.addActor(labelActor);
		// Not added to a group here; each pop in doCheckAfterEleminate puts it into group2 for a
		// second.
		comboActor = new ComboActor(new FixedTextureRegion(tm.tcombotxt), tm.tcombonumberList);
		comboActor.setPosition(300, 700);

		prop1 = propButton(tm.tprop1Big, 1);
		prop2 = propButton(tm.tprop2Big, 2);
		prop3 = propButton(tm.tprop3Big, 3);
		prop4 = propButton(tm.tprop4Big, 4);
		// Needs all four propNums, which the propButton calls above fill.
		updateCounters();

		// Added in this order, so effects draw over the board and popups over both.
		stage.addActor(group1);
		stage.addActor(group2);
		stage.addActor(popgroup);
	}

	/**
	 * Always adds the actor to group1, which is why the fences need no addActor of their own.
	 */
	TextureActor textureActor(Texture texture, float x, float y, float width, float height) {
		TextureActor actor = new TextureActor(new FixedTextureRegion(texture));
		actor.setBounds(x, y, width, height);
		group1.addActor(actor);
		return actor;
	}

	TextureActor propButton(Texture texture, int prop) {
		// Every button spans stage y 140 to 220, the same band touchDown tests. Example: prop 1
		// spans x 55 to 155 and its counter sits at x 135.
		int[] bounds = PROP_BUTTONS[prop - 1];
		TextureActor button = textureActor(texture, bounds[0], 140, bounds[1], 80);
		// Centre origin, so the pulse of an armed prop scales in place.
		button.setOrigin(bounds[1] / 2f, 40);
		propNums[prop - 1] = new NumberFontActor(font);
		propNums[prop - 1].setPosition(bounds[0] + bounds[1] - 20, 160);
		group1.addActor(propNums[prop - 1]);
		return button;
	}

	/**
	 * Static so MainScreen can use it; the image is not added to any group.
	 */
	static Image image(Texture texture, float x, float y, float width, float height) {
		Image image = new Image(new FixedTextureRegion(texture));
		image.setBounds(x, y, width, height);
		return image;
	}

	/**
	 * An image button on the stage: a touch plays ActionsUtils.getButtonAction(), then runs onPress.
	 */
	static Image button(Texture texture, float x, float y, float width, float height, final Runnable onPress) {
		final Image button = image(texture, x, y, width, height);
		button.setOrigin(width / 2, height / 2);
		button.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int b) {
				// The action runs onPress after the press animation, so a screen switch waits for
				// it.
				button.addAction(Actions.sequence(ActionsUtils.getButtonAction(), Actions.run(onPress)));
				// Returning true marks the touch handled, so the multiplexer does not pass it on
				// to this screen's touchDown.
				return true;
			}
		});
		return button;
	}

	void updateCounters() {
		for (int prop = 1; prop <= 4; prop++) {
			propNums[prop - 1].setNum(propNum(prop));
		}
		coinsActor.setNum(PreferenceManager.getCoinsReward());
	}

	/**
	 * Any number other than 1 to 3 reads the prop 4 counter.
	 */
	static int propNum(int prop) {
		switch (prop) {
		case 1:
			return PreferenceManager.getProp1Num();
		case 2:
			return PreferenceManager.getProp2Num();
		case 3:
			return PreferenceManager.getProp3Num();
		default:
			return PreferenceManager.getProp4Num();
		}
	}

	/**
	 * Same mapping as propNum; any number other than 1 to 3 writes the prop 4 counter.
	 */
	static void putPropNum(int prop, int num) {
		switch (prop) {
		case 1:
			PreferenceManager.putProp1Num(num);
			break;
		case 2:
			PreferenceManager.putProp2Num(num);
			break;
		case 3:
			PreferenceManager.putProp3Num(num);
			break;
		default:
			PreferenceManager.putProp4Num(num);
		}
	}

	/** A prop can be used while its counter is above 0 or the coins reach its cost. */
	static boolean canPay(int prop) {
		// Example: with a counter of 0 and coins equal to the cost, the prop can be used and
		// payProp leaves 0 coins.
		return propNum(prop) > 0 || PreferenceManager.getCoinsReward() >= PROP_COSTS[prop - 1];
	}

	/** One use is paid from the counter while it is above 0, else from the coins. */
	static void payProp(int prop) {
		int num = propNum(prop);
		// The counter is spent first; coins are touched only when it is 0, which canPay has
		// checked is affordable.
		if (num > 0)
			putPropNum(prop, num - 1);
		else
			PreferenceManager.putCoinsReward(PreferenceManager.getCoinsReward() - PROP_COSTS[prop - 1]);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Counts only in Game and stops at HINT_DELAY, so the hint starts once per idle stretch
		// and again only after a touch resets the timer.
		if (showjumphint && gamestate == GameState.Game && idletime < HINT_DELAY) {
			idletime += delta;
			if (idletime >= HINT_DELAY)
				TableChecker.cellJump4Hint(gameTable, CELL_SIZE);
		}
		// act() without an argument uses the frame's delta time.
		stage.act();
		stage.draw();
	}

	/**
	 * Clears the actions of hinted cells only and sets their scale back to 1, so no cell stays
	 * mid-jump.
	 */
	void stopHint() {
		idletime = 0;
		for (CellActor[] column : gameTable.starTable) {
			for (CellActor cell : column) {
				if (cell != null && cell.hintstatus) {
					cell.clearActions();
					cell.setScale(1);
					cell.hintstatus = false;
				}
			}
		}
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		float stagex = x / scalex;
		// Screen y grows downward and stage y upward. Example: where screen and stage match, a
		// touch at screen (360, 1180) is stage (360, 100).
		float stagey = 1280 - y / scaley;
		// Runs before the Acting test, so even an ignored touch restarts the idle timer.
		stopHint();
		// Acting lasts while cells slide after a removal and stays on once the finish popup is up,
		// so the board ignores touches then.
		if (gamestate == GameState.Acting)
			return false;
		for (int prop = 1; prop <= 4; prop++) {
			int[] bounds = PROP_BUTTONS[prop - 1];
			// Strict bounds: a touch exactly on a button's edge misses it.
			if (stagex > bounds[0] && stagex < bounds[0] + bounds[1] && stagey > 140 && stagey < 220) {
				touchProp(prop);
				return false;
			}
		}
		// floor makes a touch left of startX or below bottom negative, which the range test below
		// rejects. Example: with startX 18, stage x 170 gives (170 - 18) / 76 = 2, column 2.
		int i = (int) Math.floor((stagex - gameTable.startX) / (int) CELL_SIZE);
		int j = (int) Math.floor((stagey - gameTable.bottom) / (int) CELL_SIZE);
		// Removed cells leave null slots at the top of columns and in columns on the right.
		if (i >= 0 && i < Constant.colnum && j >= 0 && j < Constant.rownum && gameTable.starTable[i][j] != null)
			touchCell(gameTable.starTable[i][j]);
		return false;
	}

	/** Props 1 to 3 wait for their target cell (the same button again cancels); the key fires at once. */
	void touchProp(int prop) {
		// An unaffordable prop is ignored and the state stays as it was.
		if (!canPay(prop))
			return;
		// Drops any current selection and its label before a prop takes over.
		resetAllUnselected();
		labelActor.setText("");
		if (prop == 4) {
			fireProp(4, null);
			return;
		}
		// Relies on Prop1, Prop2 and Prop3 being declared one after another in GameState. Example:
		// prop 2 gives Prop1's ordinal plus 1, Prop2.
		GameState state = GameState.values()[GameState.Prop1.ordinal() + prop - 1];
		// The armed button again goes back to Game; another button switches to its own prop.
		gamestate = gamestate == state ? GameState.Game : state;
		showPropSelected(gamestate == state ? prop : 0);
	}

	void showPropSelected(int prop) {
		TextureActor[] props = {prop1, prop2, prop3, prop4};
		for (int p = 1; p <= 4; p++) {
			props[p - 1].clearActions();
			props[p - 1].setScale(1);
			if (p == prop)
				props[p - 1].addAction(Actions.repeat(-1, ActionsUtils.getPropTimeActions()));
		}
	}

	void touchCell(CellActor cell) {
		// Arming cost nothing; fireProp pays when the prop is used on this cell.
		if (gamestate == GameState.Prop1 || gamestate == GameState.Prop2 || gamestate == GameState.Prop3) {
			fireProp(gamestate.ordinal() - GameState.Prop1.ordinal() + 1, cell);
		} else if (gamestate == GameState.Select && cell.selected) {
			int total = 0;
			// Setting slots to null while looping is fine here, since the loop walks the arrays
			// themselves.
			for (CellActor[] column : gameTable.starTable) {
				for (CellActor c : column) {
					if (c != null && c.selected) {
						doSpecificElminate(c);
						total++;
					}
				}
			}
			sound_click.play();
			// 38 is half the 76-unit cell, so the particles start from its centre.
			showparticle(cell.getX() + 38, cell.getY() + 38);
			doCheckAfterEleminate(0, total);
		} else {
			resetAllUnselected();
			int n = TableChecker.doSameCheck(gameTable, cell.getXIndex(), cell.getYIndex());
			// Groups of one are not poppable: the cell only wiggles and the state returns to Game.
			if (n > 1) {
				gamestate = GameState.Select;
				// Shows the size and the points a pop would earn before the second tap confirms
				// it.
				labelActor.setText(n + " blocks " + scoreRule.scorevalue(n) + " points");
			} else {
				gamestate = GameState.Game;
				labelActor.setText("");
				cell.addAction(ActionsUtils.getWiggleActions());
			}
		}
	}

	/** Pays for the prop and fires it: on the cell for props 1 to 3, on the whole pen for the key. */
	void fireProp(int prop, CellActor cell) {
		// Pays first, then refreshes the counters and stops the armed button's pulse.
		payProp(prop);
		updateCounters();
		showPropSelected(0);
		if (prop == 1) {
			sound_prop1.play();
			doSpecificElminate(cell);
			doCheckAfterEleminate(1, 0);
		} else if (prop == 2) {
			sound_prop2.play();
			// The wand does not go through doCheckAfterEleminate, so it scores nothing, moves no
			// cells and runs no end-of-level check.
			doWandAction(cell.getXIndex(), cell.getYIndex(), cell.colorIndex);
		} else if (prop == 3) {
			sound_prop3.play();
			doCheckAfterEleminate(3, doColorElminate(cell.colorIndex));
		} else {
			sound_prop4.play();
			// The fences slide off over one second; the cells go at once, without waiting for
			// them.
			palingleftActor.addAction(Actions.moveTo(-400, 990, 1));
			palingrightActor.addAction(Actions.moveTo(760, 990, 1));
			doCheckAfterEleminate(4, doKeyElminate());
		}
	}

	void resetAllUnselected() {
		for (CellActor[] column : gameTable.starTable) {
			for (CellActor cell : column) {
				if (cell != null)
					cell.selected = false;
			}
		}
	}

	void showparticle(float x, float y) {
		for (int k = 0; k < 8; k++) {
			// Eight particles 45 degrees apart, alternating star and circle, fly 120 units in half
			// a second and then remove themselves.
			Image particle = new Image(new FixedTextureRegion(k % 2 == 0 ? textureManager.tstar : textureManager.tcircle));
			particle.setBounds(x, y, 20, 20);
			float angle = k * 45 * MathUtils.degreesToRadians;
			particle.addAction(Actions.sequence(Actions.moveBy(MathUtils.cos(angle) * 120, MathUtils.sin(angle) * 120, 0.5f),
					Actions.removeActor()));
			group2.addActor(particle);
		}
	}

	/** The hat: removes that one cell. */
	void doSpecificElminate(CellActor cell) {
		// Only the slot is cleared and the actor removed; filling the gap is left to dropAndClose.
		gameTable.starTable[cell.getXIndex()][cell.getYIndex()] = null;
		cell.remove();
	}

	/** The wand: the cells around (i, j) take that colour; nothing is removed. */
	void doWandAction(int i, int j, int color) {
		// Clamped to the board, so a corner cell changes itself and three neighbours while an
		// inner cell changes its full 3 by 3 block.
		for (int x = Math.max(i - 1, 0); x <= Math.min(i + 1, Constant.colnum - 1); x++) {
			for (int y = Math.max(j - 1, 0); y <= Math.min(j + 1, Constant.rownum - 1); y++) {
				CellActor cell = gameTable.starTable[x][y];
				if (cell != null) {
					cell.set2Trs(candy[color], candyFocus[color]);
					cell.colorIndex = color;
				}
			}
		}
		// Disarms the wand; no other step of the wand sets the state back.
		gamestate = GameState.Game;
	}

	/** The crystal: removes every cell of that colour and returns how many. */
	int doColorElminate(int color) {
		int total = 0;
		for (CellActor[] column : gameTable.starTable) {
			for (CellActor cell : column) {
				if (cell != null && cell.colorIndex == color) {
					doSpecificElminate(cell);
					total++;
				}
			}
		}
		return total;
	}

	/** The key: opens the pen, removing every cell left, and returns how many. */
	int doKeyElminate() {
		int total = 0;
		// Runs the crystal once for each colour, so the total is every cell still on the board.
		for (int color = 0; color < candy.length; color++)
			total += doColorElminate(color);
		return total;
	}

	/**
	 * After a removal (prop 0 for a tapped group): scores the removed cells, lets the rest fall and
	 * close up, and ends the level once no two neighbours share a colour.
	 */
	void doCheckAfterEleminate(int prop, int total) {
		// The score grows before the display updates, so the counter and progress bar move toward
		// the new total.
		score += scoreRule.scorevalue(total);
		System.out.println((prop == 0 ? "pop:" : "prop" + prop + ":") + total + " score:" + score);
		scoreActor.setTargetNumber(score);
		progressBar.setProgress(score);
		labelActor.setText("");
		if (prop == 0) {
			comboActor.setNum(total);
			// The same combo actor is reused, so clearing its actions stops an earlier pop's timer
			// from removing the new combo early.
			comboActor.clearActions();
			comboActor.addAction(Actions.sequence(Actions.delay(1f), Actions.removeActor()));
			group2.addActor(comboActor);
		}
		// Set before the cells start moving, so touchDown ignores touches until the delayed check
		// below.
		gamestate = GameState.Acting;
		dropAndClose();
		// The delay equals MOVE_TIME, so the check runs once the slides end; if the board is dead
		// the state stays Acting under the popup.
		stage.addAction(Actions.sequence(Actions.delay(MOVE_TIME), Actions.run(new Runnable() {
			@Override
			public void run() {
				if (TableChecker.checkDead(gameTable))
					showFinish();
				else
					gamestate = GameState.Game;
			}
		})));
	}

	/**
	 * Cells fall down their column into the gaps, then columns close to the left over empty ones;
	 * each cell that changed place slides to it.
	 */
	void dropAndClose() {
		CellActor[][] table = gameTable.starTable;
		int col = 0;
		// Example: a column with cells in rows 0 and 2 ends with them in rows 0 and 1. A column
		// left empty keeps row at 0 and does not advance col, so the next column with cells is
		// written into it. Since col never passes i and row never passes j, each write lands on a
		// slot already read and cleared.
		for (int i = 0; i < Constant.colnum; i++) {
			int row = 0;
			for (int j = 0; j < Constant.rownum; j++) {
				CellActor cell = table[i][j];
				table[i][j] = null;
				if (cell != null)
					table[col][row++] = cell;
			}
			if (row > 0)
				col++;
		}
		for (int i = 0; i < Constant.colnum; i++) {
			for (int j = 0; j < Constant.rownum; j++) {
				CellActor cell = table[i][j];
				// Only cells whose slot changed get new indexes and slide, so later touches map to
				// their new slots.
				if (cell != null && (cell.getXIndex() != i || cell.getYIndex() != j)) {
					Position p = gameTable.positionTable[i][j];
					cell.setXIndex(i);
					cell.setYIndex(j);
					cell.setTargetPosition(p);
					cell.addAction(Actions.moveTo(p.x, p.y, MOVE_TIME));
				}
			}
		}
	}

	/**
	 * The finish popup; success saves the next level, a new best score is kept, and the score goes
	 * to the leaderboard when the player is signed in.
	 */
	void showFinish() {
		// Reaching the target exactly counts as success.
		boolean success = score >= target;
		System.out.println("finish:" + (success ? "success" : "failed") + " score:" + score);
		if (score > PreferenceManager.getBestScore(level))
			PreferenceManager.putBestScore(level, score);
		// Submitted only while the player is signed in to the games service.
		if (game.getActivity().getSignedIn())
			game.getActivity().submitScore(score);
		TextureManager tm = textureManager;
		// A blank layer over the whole stage first, then the panel on top of it.
		popgroup.addActor(image(tm.tblankbg, 0, 0, 720, 1280));
		popgroup.addActor(image(tm.tfinishbg, 110, 350, 500, 600));
		if (success) {
			// The next level is saved before the button appears, so quitting to the menu also
			// starts there.
			PreferenceManager.putCurrentLevel(level + 1);
			Image light = image(tm.tlightfinish, 160, 600, 400, 400);
			light.setOrigin(200, 200);
			light.addAction(Actions.forever(Actions.rotateBy(360, 4)));
			popgroup.addActor(light);
			popgroup.addActor(image(tm.tsuccess, 210, 710, 300, 180));
			popgroup.addActor(button(tm.tfinishnext, 130, 420, 200, 90, new Runnable() {
				@Override
				public void run() {
					game.setScreen(new StarScreen(game, level + 1));
				}
			}));
		} else {
			popgroup.addActor(image(tm.tfailed, 210, 710, 300, 180));
			popgroup.addActor(button(tm.tfinishrestart, 130, 420, 200, 90, new Runnable() {
				@Override
				public void run() {
					game.setScreen(new StarScreen(game, level));
				}
			}));
		}
		popgroup.addActor(button(tm.tfinishquit, 390, 420, 200, 90, new Runnable() {
			@Override
			public void run() {
				game.setScreen(new MainScreen(game));
			}
		}));
	}

	@Override
	public void hide() {
		// The screen's resources are freed here, since dispose() is empty; each finish button
		// creates a new screen, which takes over when this one hides.
		textureManager.dispose();
		progressBar.dispose();
		font.dispose();
		sound_click.dispose();
		sound_prop1.dispose();
		sound_prop2.dispose();
		sound_prop3.dispose();
		sound_prop4.dispose();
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

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
