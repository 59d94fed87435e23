/*
 * Plays a timed, non-interactive intro of five illustrated panels on a 720x1280 stage and then
 * switches to MainScreen. show sets the story flag, loads fourteen textures, builds one Group per
 * panel and schedules everything with delay actions counted from the stage's first act: panel 2
 * slides in at 1 s, panel 3 at 3 s, panel 4 at 6 s, panel 5 at 11 s, and the switch fires at 15 s.
 * render only advances and draws the stage, and hide releases all resources.
 */
package com.zenranor.poppet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zenranor.poppet.main.CandyGame;

public class StoryScreen implements Screen,InputProcessor{
    CandyGame game;
    Stage stage;
    Group group1,group2,group3,group4,group5;
    Texture  ts1_pet1,ts1_pet2,ts1_pet3,ts1_pet4,ts1_pet5,ts1_scene1,
            ts2_doh,ts2_scene2,
    ts3_brrr,ts3_scene3,
    ts4_luren,ts4_scene4,ts4_talk,
    ts5_scene5;
    public StoryScreen(CandyGame game){
        this.game = game;
    }
    @Override
    public void show() {
        stage = new Stage(720, 1280, true);
        // Centring the camera at (360, 640) puts the stage origin at the bottom-left of the
        // 720x1280 virtual area.
        stage.getCamera().position.set(360, 640, 0);
        group1 = new Group();
        group2 = new Group();
        group3 = new Group();
        group4 = new Group();
        group5 = new Group();
        InputMultiplexer input = new InputMultiplexer();
        input.addProcessor(stage);
        input.addProcessor(this);
        Gdx.input.setInputProcessor(input);
        // With the back key caught and keyDown returning false, the platform back button has no
        // effect while the story plays.
        Gdx.input.setCatchBackKey(true);

        // Set before any texture loads, so the flag is stored even if the sequence never reaches
        // its end.
        PreferenceManager.putStoryFlag(1);
        //第一张CG
        ts1_pet1 = new Texture(Gdx.files.internal("gamestory/s1/pet1.png"));
        ts1_pet2 = new Texture(Gdx.files.internal("gamestory/s1/pet2.png"));
        ts1_pet3 = new Texture(Gdx.files.internal("gamestory/s1/pet3.png"));
        ts1_pet4 = new Texture(Gdx.files.internal("gamestory/s1/pet4.png"));
        ts1_pet5 = new Texture(Gdx.files.internal("gamestory/s1/pet5.png"));
        ts1_scene1 = new Texture(Gdx.files.internal("gamestory/s1/scene1.png"));
        Image scene1Img = new Image(new FixedTextureRegion(ts1_scene1));
        scene1Img.setPosition(35,870);
        group1.addActor(scene1Img);
        Image pet1Image = new Image(new FixedTextureRegion(ts1_pet1));
        pet1Image.setPosition(172,978);
        // moveTo positions are absolute within the group: pet1 dips 18 px below its start, then
        // ends 10 px above it, over 1 s.
        pet1Image.addAction(Actions.sequence(Actions.moveTo(172,960,0.5f), Actions.moveTo(172,988,0.5f)));
        group1.addActor(pet1Image);

        Image pet2Image = new Image(new FixedTextureRegion(ts1_pet2));
        pet2Image.setPosition(336,989);
        group1.addActor(pet2Image);

        Image pet3Image =  new Image(new FixedTextureRegion(ts1_pet3));
        pet3Image.setPosition(118,1065);
        pet3Image.addAction(Actions.sequence(Actions.moveTo(118,1020,0.6f), Actions.moveTo(118,1070,0.6f), Actions.moveTo(118,1020,0.6f)));
        group1.addActor(pet3Image);

        Image pet4Image = new Image(new FixedTextureRegion(ts1_pet4));
        pet4Image.setPosition(274,1031);
        group1.addActor(pet4Image);

        Image pet5Image = new Image(new FixedTextureRegion(ts1_pet5));
        pet5Image.setPosition(207,1033);
        group1.addActor(pet5Image);
        pet5Image.addAction(Actions.sequence(Actions.moveTo(207,1053, 1.2f)));
        //第二张cg
        ts2_doh = new Texture(Gdx.files.internal("gamestory/s2/doh.png"));
        ts2_scene2 = new Texture(Gdx.files.internal("gamestory/s2/scene2.png"));
        Image scene2Img = new Image(new FixedTextureRegion(ts2_scene2));
        scene2Img.setPosition(120,787);
        group2.addActor(scene2Img);

        final Image dohImg =  new Image(new FixedTextureRegion(ts2_doh));
        dohImg.setPosition(720,898);
        // group2 starts a full stage width to the left and slides home at 1 to 1.3 s; only then is
        // dohImg added, and after 0.5 s more it glides from x 720 to 467, ending at 2.8 s.
        group2.setPosition(-720,0);
        group2.addAction(Actions.sequence(Actions.delay(1),Actions.moveTo(0,0,0.3f),Actions.run(new Runnable() {
            @Override
            public void run() {
                dohImg.addAction(Actions.sequence(Actions.delay(0.5f),Actions.moveTo(467,dohImg.getY() ,1.0f)));
                group2.addActor(dohImg);
            }
        })));



        //第三张cg
        ts3_scene3= new Texture(Gdx.files.internal("gamestory/s3/scene3.png"));
        ts3_brrr = new Texture(Gdx.files.internal("gamestory/s3/brrr.png"));
        Image scene3Img = new Image(new FixedTextureRegion(ts3_scene3));
        scene3Img.setPosition(33,694);
        group3.addActor(scene3Img);
       Image brrrImg = new Image(new FixedTextureRegion(ts3_brrr));
       brrrImg.setPosition(-350,759);
       // brrr waits 4.3 s, 0.6 s after group3 settles at 3.7 s, then slides 364 px right in 1 s.
       brrrImg.addAction(Actions.sequence(Actions.delay(4.3f),Actions.moveTo(14,759,1.0f)));
       group3.addActor(brrrImg);
       group3.setPosition(-720,0);
       group3.addAction(Actions.sequence(Actions.delay(3),Actions.moveTo(0,0,0.7f)));
        //第四张cg
        ts4_scene4 = new Texture(Gdx.files.internal("gamestory/s4/scene4.png"));
        ts4_luren = new Texture(Gdx.files.internal("gamestory/s4/luren.png"));
        ts4_talk = new Texture(Gdx.files.internal("gamestory/s4/talk.png"));
        Image scene4Img = new Image(new FixedTextureRegion(ts4_scene4));
        scene4Img.setPosition(35,359);
        group4.addActor(scene4Img);
        final Image lurenImg = new Image(new FixedTextureRegion(ts4_luren));
        lurenImg.setPosition(423,359);

        final Image talkImg = new Image(new FixedTextureRegion(ts4_talk));
        talkImg.setPosition(321,480);
        // This chain runs on scene4Img from the first frame, not from group4's arrival: at 7 s
        // luren is added, at 8 s the speech image is added and drifts up 21 px, and luren is
        // raised back over it since later children draw on top.
        scene4Img.addAction(Actions.sequence(Actions.delay(7),Actions.run(new Runnable() {
            @Override
            public void run() {
                group4.addActor(lurenImg);
                lurenImg.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        group4.addActor(talkImg);
                        talkImg.addAction(Actions.moveTo(321,501,1.0f));
                        lurenImg.toFront();
                    }
                })));

            }
        })));
        // Offset by 800 rather than 720; it slides in at 6 to 6.3 s, so the panel is in place
        // before luren appears at 7 s.
        group4.setPosition(-800,0);
        group4.addAction(Actions.sequence(Actions.delay(6), Actions.moveTo(0,0,0.3f)));
        //第五张cg
        ts5_scene5 = new Texture(Gdx.files.internal("gamestory/scene5.png"));
        Image scene5Img = new Image(new FixedTextureRegion(ts5_scene5));
        scene5Img.setPosition(35,35);
        group5.addActor(scene5Img);
        group5.setPosition(0,-360);
        // swingOut overshoots past 0 before settling, so panel 5 bounces into place between 11 and
        // 12 s.
        group5.addAction(Actions.sequence(Actions.delay(11),Actions.moveTo(0,0,1.0f, Interpolation.swingOut)));

        stage.addActor(group1);
        stage.addActor(group2);
        stage.addActor(group3);
        stage.addActor(group4);
        stage.addActor(group5);
        // The switch is timed on its own, 3 s after panel 5 settles; setScreen hides this screen,
        // which disposes it.
        stage.addAction(Actions.sequence(Actions.delay(15), Actions.run(new Runnable() {
            @Override
            public void run() {
                game.setScreen(new MainScreen(game));
            }
        })));

    }

    @Override
    public void hide() {
        // Resources go as soon as the screen is hidden; a later show would build a fresh stage and
        // textures.
        dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(   GL20.GL_COLOR_BUFFER_BIT);
        // The no-argument act uses the frame delta capped at 1/30 s, so on slow frames the whole
        // timeline stretches instead of skipping ahead.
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
    public void dispose() {
        // Needs show to have run first; before it every field disposed here is null.
        stage.dispose();
        ts1_pet1.dispose();
        ts1_pet2.dispose();
        ts1_pet3.dispose();
        ts1_pet4.dispose();
        ts1_pet5.dispose();
        ts1_scene1.dispose();
        ts2_doh.dispose();
        ts2_scene2.dispose();

        ts3_brrr.dispose();
        ts3_scene3.dispose();
        ts4_luren.dispose();
        ts4_scene4.dispose();
        ts4_talk.dispose();
        ts5_scene5.dispose();
    }

    /**
     * Each input callback returns false, leaving every event unconsumed once the stage has seen
     * it.
     */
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
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }
}
