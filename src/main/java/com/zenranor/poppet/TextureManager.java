/*
 * Holds the textures for the game screen: background, the five piece images (the candy fields) and
 * their focus variants, three digit sets, and dialog, store, label and finish art. load() creates
 * each Texture from an internal asset path and wraps each digit set in a list of
 * FixedTextureRegion. dispose() frees the textures. The two calls pair up: dispose() assumes
 * load() has assigned its fields, and nothing may draw these textures after dispose().
 */
package com.zenranor.poppet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {
	Texture tgamebg ;
	Texture tscorebar ;
	Texture tmenubtn ;
	Texture tdlgexchage ;
	Texture tcandy1;
	Texture tcandy1_focus;
	Texture tcandy2;
	Texture tcandy2_focus;
	Texture tcandy3;
	Texture tcandy3_focus;
	Texture tcandy4;
	Texture tcandy4_focus;
	Texture tcandy5;
	Texture tcandy5_focus;	
	/**
	 * Created from the same file as tnum0 but as a separate Texture, so each holds its own GPU
	 * copy and both get disposed.
	 */
	Texture textureNumber;
	Texture tnum0;
	Texture tnum1;
	Texture tnum2;
	Texture tnum3;
	Texture tnum4;
	Texture tnum5;
	Texture tnum6;
	Texture tnum7;
	Texture tnum8;
	Texture tnum9;
	Texture tnumx;
	Texture tnumdou;
	
	/**
	 * Digit images in order, so the index equals the digit: get(7) wraps tnum7. Null until load()
	 * runs.
	 */
	List<TextureRegion> trnumberList;
	
	/**
	 * Same digit-indexed layout, built from the level_ images tn0 to tn9.
	 */
	List<TextureRegion> tlevelnumLists;
	

	
	Texture tn0,tn1,tn2,tn3,tn4,tn5,tn6,tn7,tn8,tn9;
	Texture tbtnpause;
	Texture tbtncontinue;
	Texture tbtnquit;
	Texture tpausetitle;
	Texture tgostore;
	Texture tnextbtn;
	Texture trestartbtn;
	Texture tstorebg;
	Texture tbtnbuy;
	Texture tstorecontent;
	Texture tminus;
	Texture tplus;
	Texture tbtnclose;
	Texture te1,te2,te3,te4,te5;
	Texture tstore;
	Texture tprop1Big,tprop2Big,tprop3Big,tprop4Big;
	Texture tprop3light,tprop4light;
	Texture tblankbg;
	Texture tsuccess;
	Texture tfailed;
	Texture tfinishbg;
	Texture tfinishnext;
	Texture tfinishrestart;
	Texture tfinishquit;
	Texture tlightfinish;
	Texture tcircle,tstar;
	Texture tpalingleft,tpalingright;
	Texture tcombotxt;
	Texture tcb0,tcb1,tcb2,tcb3,tcb4,tcb5,tcb6,tcb7,tcb8,tcb9;
	/**
	 * Suffixes 1 to 4 follow load order; the files behind them are store_btn_1, _2, _4 and _10.
	 */
	Texture trecharge1,trecharge2,trecharge3,trecharge4;
	/**
	 * Digit-indexed like trnumberList, built from the c0 to c9 combo images.
	 */
	List<TextureRegion> tcombonumberList;
	/**
	 * Each Texture constructor reads its file and uploads it to the GPU, so this needs libGDX's
	 * graphics context. A missing or unreadable file throws, which leaves the fields assigned
	 * before it loaded and the rest null. A second call creates new objects and replaces the
	 * references.
	 */
	public void load()
	{
		tgamebg= new Texture(Gdx.files.internal("image/game_background.png"));
		tscorebar= new Texture(Gdx.files.internal("image/scoreboard.png"));
		
		tdlgexchage= new Texture(Gdx.files.internal("dialog/dialog_store.png"));
		//candies
		tcandy1= new Texture(Gdx.files.internal("image/bear.png"));
		tcandy2= new Texture(Gdx.files.internal("image/duck.png"));
		tcandy3= new Texture(Gdx.files.internal("image/cat.png"));
		tcandy4= new Texture(Gdx.files.internal("image/dog.png"));
		tcandy5= new Texture(Gdx.files.internal("image/rabbit.png"));
		
		// Focus variants match tcandy1 to tcandy5 one for one, each from its own file.
		tcandy1_focus= new Texture(Gdx.files.internal("image/bear_focus.png"));
		tcandy2_focus= new Texture(Gdx.files.internal("image/duck_focus.png"));
		tcandy3_focus= new Texture(Gdx.files.internal("image/cat_focus.png"));
		tcandy4_focus= new Texture(Gdx.files.internal("image/dog_focus.png"));
		tcandy5_focus= new Texture(Gdx.files.internal("image/rabbit_focus.png"));

	

		textureNumber = new Texture(Gdx.files.internal("number/num0.png"));
		// tnumdou and tnumx load with the digits but stay out of trnumberList, which holds only 0
		// to 9.
		tnumdou = new Texture(Gdx.files.internal("number/numdou.png"));
		tnumx = new Texture(Gdx.files.internal("number/numx.png"));
		tnum0 = new Texture(Gdx.files.internal("number/num0.png"));
		tnum1 = new Texture(Gdx.files.internal("number/num1.png"));
		tnum2 = new Texture(Gdx.files.internal("number/num2.png"));
		tnum3 = new Texture(Gdx.files.internal("number/num3.png"));
		tnum4 = new Texture(Gdx.files.internal("number/num4.png"));
		tnum5 = new Texture(Gdx.files.internal("number/num5.png"));
		tnum6 = new Texture(Gdx.files.internal("number/num6.png"));
		tnum7 = new Texture(Gdx.files.internal("number/num7.png"));
		tnum8 = new Texture(Gdx.files.internal("number/num8.png"));
		tnum9 = new Texture(Gdx.files.internal("number/num9.png"));

		// The tnum fields must be loaded before this point, and adding them 0 through 9 is what
		// makes the list index equal the digit.
		trnumberList =new ArrayList<TextureRegion>();
		trnumberList.add(new FixedTextureRegion(tnum0));
		trnumberList.add(new FixedTextureRegion(tnum1));
		trnumberList.add(new FixedTextureRegion(tnum2));
		trnumberList.add(new FixedTextureRegion(tnum3));
		trnumberList.add(new FixedTextureRegion(tnum4));
		trnumberList.add(new FixedTextureRegion(tnum5));
		trnumberList.add(new FixedTextureRegion(tnum6));
		trnumberList.add(new FixedTextureRegion(tnum7));
		trnumberList.add(new FixedTextureRegion(tnum8));
		trnumberList.add(new FixedTextureRegion(tnum9));	


		
		
		
		// Level digits come from their own level_ files, separate from the number/num images
		// above.
		tn0= new Texture(Gdx.files.internal("number/level_0.png"));
		tn1= new Texture(Gdx.files.internal("number/level_1.png"));
		tn2= new Texture(Gdx.files.internal("number/level_2.png"));
		tn3= new Texture(Gdx.files.internal("number/level_3.png"));
		tn4= new Texture(Gdx.files.internal("number/level_4.png"));
		tn5= new Texture(Gdx.files.internal("number/level_5.png"));
		tn6= new Texture(Gdx.files.internal("number/level_6.png"));
		tn7= new Texture(Gdx.files.internal("number/level_7.png"));
		tn8= new Texture(Gdx.files.internal("number/level_8.png"));
		tn9= new Texture(Gdx.files.internal("number/level_9.png"));
		
		tlevelnumLists =new ArrayList<TextureRegion>();
		tlevelnumLists.add(new FixedTextureRegion(tn0));
		tlevelnumLists.add(new FixedTextureRegion(tn1));
		tlevelnumLists.add(new FixedTextureRegion(tn2));
		tlevelnumLists.add(new FixedTextureRegion(tn3));
		tlevelnumLists.add(new FixedTextureRegion(tn4));
		tlevelnumLists.add(new FixedTextureRegion(tn5));
		tlevelnumLists.add(new FixedTextureRegion(tn6));
		tlevelnumLists.add(new FixedTextureRegion(tn7));
		tlevelnumLists.add(new FixedTextureRegion(tn8));
		tlevelnumLists.add(new FixedTextureRegion(tn9));	
		
		
		
		//paused dialog
		tbtnpause= new Texture(Gdx.files.internal("image/btn_pause.png"));
		tbtncontinue= new Texture(Gdx.files.internal("dialog/paused_btn_continue.png"));
		tbtnquit= new Texture(Gdx.files.internal("dialog/paused_btn_quit.png"));
		tpausetitle = new Texture(Gdx.files.internal("dialog/paused_title.png"));
		tgostore = new Texture(Gdx.files.internal("dialog/store_btn_buy_coin.png"));
		// Same files as tfinishnext and tfinishrestart further down, loaded as separate Texture
		// objects that dispose() frees separately.
		tnextbtn= new Texture(Gdx.files.internal("dialog/finish/finish_btn_next.png"));
		trestartbtn= new Texture(Gdx.files.internal("dialog/finish/finish_btn_restart.png"));
		
		//recharge
		tstorebg=new Texture(Gdx.files.internal("dialog/dialog_recharge.png"));
		tbtnbuy= new Texture(Gdx.files.internal("dialog/store_btn_buy.png"));
		
		tstorecontent =new  Texture(Gdx.files.internal("dialog/recharge_c10000.png"));
		tminus =new  Texture(Gdx.files.internal("dialog/minus.png"));
		
		tplus =new  Texture(Gdx.files.internal("dialog/plus.png"));
		tbtnclose =new  Texture(Gdx.files.internal("dialog/store_btn_close.png"));
		
		
		//labels
		te1 =new  Texture(Gdx.files.internal("image/label_e1.png"));
		te2 =new  Texture(Gdx.files.internal("image/label_e2.png"));
		te3 =new  Texture(Gdx.files.internal("image/label_e3.png"));
		te4 =new  Texture(Gdx.files.internal("image/label_e4.png"));
		te5 =new  Texture(Gdx.files.internal("image/label_e5.png"));
		
		//store
		tstore =new  Texture(Gdx.files.internal("image/prop_store.png"));
		// Four large prop images; only props 3 and 4 also get a light overlay, tprop3light and
		// tprop4light.
		tprop1Big =new  Texture(Gdx.files.internal("image/anim_hat.png"));
		tprop2Big =new  Texture(Gdx.files.internal("image/anim_wand.png"));
		tprop3Big =new  Texture(Gdx.files.internal("image/anim_crystal.png"));
		tprop4Big =new  Texture(Gdx.files.internal("image/anim_key.png"));
		tprop3light =new  Texture(Gdx.files.internal("image/anim_crystal_light.png"));
		tprop4light =new  Texture(Gdx.files.internal("image/anim_key_light.png"));
		
		
		tblankbg = new Texture(Gdx.files.internal("image/black80.png"));
		
		//finished failed
		tsuccess = new Texture(Gdx.files.internal("dialog/finish/awesome_.png"));
		tfailed= new Texture(Gdx.files.internal("dialog/finish/failed_.png"));
		tfinishbg = new Texture(Gdx.files.internal("dialog/finish/finish_bg.png"));
		tfinishnext = new Texture(Gdx.files.internal("dialog/finish/finish_btn_next.png"));
		tfinishrestart = new Texture(Gdx.files.internal("dialog/finish/finish_btn_restart.png"));
		tfinishquit = new Texture(Gdx.files.internal("dialog/finish/finish_btn_quit.png"));
		tlightfinish = new Texture(Gdx.files.internal("dialog/finish/finish_light.png"));
		
		tcircle = new Texture(Gdx.files.internal("image/littlecircle.png"));
		tstar = new Texture(Gdx.files.internal("image/littlestar.png"));
		
		tpalingleft = new Texture(Gdx.files.internal("image/paling_left.png"));
		tpalingright = new Texture(Gdx.files.internal("image/paling_right.png"));
		
		// tcombotxt stays outside tcombonumberList, which holds only the ten combo digits.
		tcombotxt =  new Texture(Gdx.files.internal("number/combox.png"));
		tcb0 = new Texture(Gdx.files.internal("number/c0.png"));
		tcb1 = new Texture(Gdx.files.internal("number/c1.png"));
		tcb2 = new Texture(Gdx.files.internal("number/c2.png"));
		tcb3 = new Texture(Gdx.files.internal("number/c3.png"));
		tcb4 = new Texture(Gdx.files.internal("number/c4.png"));
		tcb5 = new Texture(Gdx.files.internal("number/c5.png"));
		tcb6 = new Texture(Gdx.files.internal("number/c6.png"));
		tcb7 = new Texture(Gdx.files.internal("number/c7.png"));
		tcb8 = new Texture(Gdx.files.internal("number/c8.png"));
		tcb9 = new Texture(Gdx.files.internal("number/c9.png"));
		
		tcombonumberList =new ArrayList<TextureRegion>();
		tcombonumberList.add(new FixedTextureRegion(tcb0));
		tcombonumberList.add(new FixedTextureRegion(tcb1));
		tcombonumberList.add(new FixedTextureRegion(tcb2));
		tcombonumberList.add(new FixedTextureRegion(tcb3));
		tcombonumberList.add(new FixedTextureRegion(tcb4));
		tcombonumberList.add(new FixedTextureRegion(tcb5));
		tcombonumberList.add(new FixedTextureRegion(tcb6));
		tcombonumberList.add(new FixedTextureRegion(tcb7));
		tcombonumberList.add(new FixedTextureRegion(tcb8));
		tcombonumberList.add(new FixedTextureRegion(tcb9));	
		
		trecharge1 = new Texture(Gdx.files.internal("dialog/store_btn_1.png"));
		trecharge2 = new Texture(Gdx.files.internal("dialog/store_btn_2.png"));
		trecharge3 = new Texture(Gdx.files.internal("dialog/store_btn_4.png"));
		trecharge4 = new Texture(Gdx.files.internal("dialog/store_btn_10.png"));

	}
 
	/**
	 * Frees the GPU memory of the textures load() created. load() must have finished first, since
	 * any still-null field throws NullPointerException here. The three region lists are left as
	 * they are, and none of these textures may be drawn afterwards.
	 */
	public void dispose()
	{
		tn0.dispose();
		tn1.dispose();
		tn2.dispose();
		tn3.dispose();
		tn4.dispose();
		tn5.dispose();
		tn6.dispose();
		tn7.dispose();
		tn8.dispose();
		tn9.dispose();
		
		tnum0.dispose();
		tnum1.dispose();
		tnum2.dispose();
		tnum3.dispose();
		tnum4.dispose();
		tnum5.dispose();
		tnum6.dispose();
		tnum7.dispose();
		tnum8.dispose();
		tnum9.dispose();
		tnumx.dispose(); 
		tnumdou.dispose();
		
		tcandy1.dispose();
		tcandy2.dispose();
		tcandy3.dispose();
		tcandy4.dispose();
		tcandy5.dispose();
		tcandy1_focus.dispose();
		tcandy2_focus.dispose();
		tcandy3_focus.dispose();
		tcandy4_focus.dispose();
		tcandy5_focus.dispose();
		
		tgamebg.dispose();
		tscorebar.dispose();
		// textureNumber is its own Texture, not an alias of tnum0, so it needs this separate call.
		textureNumber.dispose();
		
		tbtnpause.dispose();
		tbtncontinue.dispose();
		tbtnquit.dispose();
		tpausetitle.dispose();
		tsuccess.dispose();
		tfailed.dispose();
		// Released apart from tfinishnext and tfinishrestart in the finish group below, because
		// they are distinct objects.
		tnextbtn.dispose();
		trestartbtn.dispose();
		
		te1.dispose();
		te2.dispose();
		te3.dispose();
		te4.dispose();
		te5.dispose();
		
		tprop1Big.dispose();
		tprop2Big.dispose();
		tprop3Big.dispose();
		tprop4Big.dispose();
		tprop3light.dispose();
		tprop4light.dispose();
		tstore.dispose();
		tblankbg.dispose();
		
		tstorebg.dispose() ;
		tbtnbuy.dispose() ;
		tgostore.dispose();
		tbtnclose.dispose();
		
		tfinishbg .dispose();
		tfinishnext .dispose();
		tfinishrestart .dispose();
		tfinishquit .dispose();
		
				tlightfinish.dispose() ;
				
				tdlgexchage .dispose() ;
				tcircle.dispose() ;
				tstar .dispose() ;
				tpalingleft .dispose() ;
				tpalingright .dispose() ;
				
				tstorecontent .dispose() ;
				tminus.dispose() ;
				tplus .dispose() ;
				
				tcombotxt .dispose() ;
				tcb0.dispose();
				tcb1.dispose();
				tcb2.dispose();
				tcb3.dispose();
				tcb4.dispose();
				tcb5.dispose();
				tcb6.dispose();
				tcb7.dispose();
				tcb8.dispose();
				tcb9.dispose();
				
				// Recharge buttons close the list. The order of these calls doesn't matter, since
				// each frees only its own texture.
				trecharge1.dispose();
				trecharge2.dispose();
				trecharge3.dispose();
				trecharge4.dispose();
	}
}
