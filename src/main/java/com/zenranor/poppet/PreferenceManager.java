/*
 * Persists game progress through libGDX Preferences: each getter opens the named store and reads
 * one key with a fixed default, and each setter writes one key and flushes at once. Everything
 * lives in levelconfig.cfg except per-level best scores, which go to dataconfig.cfg. Gdx.app must
 * already be set, so these calls only work once the application has started.
 */
package com.zenranor.poppet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PreferenceManager {


    /**
     * Key names are plain non-final statics; changing one makes values saved under the old key
     * unreachable.
     */
    static String STR_CURR_LEVEL="currentlevel";
    static String STR_CURR_SCORE="currentscore";
    static  String STR_RATE_FLOG="rateflag";
    static String STR_TUTORIAL_FLAG = "tutorialflag";
    static  String STR_STORY_FLAG ="storyflag";
    static String STR_LAST_LOGDATE ="lastlog";
    static String STR_Log_Times = "logtimes";
    static String STR_COINS_REWARD = "coinsreward";
    static String STR_PROP1_NUM = "prop1num";
    static String STR_PROP2_NUM = "prop2num";
    static String STR_PROP3_NUM = "prop3num";
    static String STR_PROP4_NUM = "prop4num";
    /**
     * Separate store used only by getBestScore and putBestScore.
     */
    static String STR_CFG_FILE2 = "dataconfig.cfg";
    /**
     * Prefix joined with the level number to form one key per level, so level 3 becomes
     * BESTSCORE_3.
     */
    static String STR_BESTSCORE = "BESTSCORE_";
    //保存当前游戏关卡
    static int getCurrentLevel()
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        // Defaults to 1 rather than 0, so a store with nothing saved reports level 1.
        return  pref.getInteger(STR_CURR_LEVEL,1);
    }

    static void putCurrentLevel(int currentlevel)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        pref.putInteger(STR_CURR_LEVEL, currentlevel);
        // flush writes on every call, so the value reaches storage before the method returns.
        pref.flush();
    }
    //保存当前积分
    static int getScore()
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");

        // Unset reads 0, as for every integer key here except the current level.
        return pref.getInteger(STR_CURR_SCORE,0);
    }

    static void putScore(int score)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        pref.putInteger(STR_CURR_SCORE, score);
        pref.flush();
    }

    static int getRateFlag()
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        return pref.getInteger(STR_RATE_FLOG, 0);
    }

    static void putRateFlag(int flag)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        pref.putInteger(STR_RATE_FLOG,flag);
        pref.flush();
    }

    static int getTutorialFlag()
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        return pref.getInteger(STR_TUTORIAL_FLAG, 0);
    }

    static  void putTutorialFlag(int flag)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        pref.putInteger(STR_TUTORIAL_FLAG, flag);
        pref.flush();
    }

    public static int getStoryFlag()
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        // Public, unlike most members here, so code outside this package can read it.
        return pref.getInteger(STR_STORY_FLAG, 0);
    }

    public static  void putStoryFlag(int flag)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        pref.putInteger(STR_STORY_FLAG,flag);
        pref.flush();
    }

    static void putLastLogdate(String date)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        // The date string is stored verbatim in whatever format the caller passes; the getter
        // returns an empty string when none was saved.
        pref.putString(STR_LAST_LOGDATE, date);
        pref.flush();
    }

    static String getLastLogdate()
    {
         Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        return pref.getString(STR_LAST_LOGDATE, "");
    }

    /**
     * The Integer parameter unboxes into putInteger, so passing null throws NullPointerException;
     * the same holds for the other Integer setters.
     */
    static void putTodaysLogtimes(Integer times)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        pref.putInteger(STR_Log_Times, times);
        pref.flush();
    }

    static Integer getTodaysLogtimes()
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        return pref.getInteger(STR_Log_Times,0);
    }

    public static void putCoinsReward(Integer num)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        pref.putInteger(STR_COINS_REWARD,num);
        pref.flush();
    }
    public static Integer getCoinsReward()
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        return pref.getInteger(STR_COINS_REWARD,0);
    }

    /**
     * The four prop counters share one pattern, each with its own key and a default of 0 when
     * unset.
     */
    static void putProp1Num(Integer num)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        pref.putInteger(STR_PROP1_NUM,num);
        pref.flush();
    }
    static Integer getProp1Num()
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        return pref.getInteger(STR_PROP1_NUM,0);
    }

    static void putProp2Num(Integer num)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        pref.putInteger(STR_PROP2_NUM,num);
        pref.flush();
    }
    static Integer getProp2Num()
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        return pref.getInteger(STR_PROP2_NUM,0);
    }


    static void putProp3Num(Integer num)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        pref.putInteger(STR_PROP3_NUM,num);
        pref.flush();
    }
    static Integer getProp3Num()
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        return pref.getInteger(STR_PROP3_NUM,0);
    }


    static void putProp4Num(Integer num)
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        pref.putInteger(STR_PROP4_NUM,num);
        pref.flush();
    }
    static Integer getProp4Num()
    {
        Preferences pref = Gdx.app.getPreferences("levelconfig.cfg");
        return pref.getInteger(STR_PROP4_NUM,0);
    }

    static Integer getBestScore(int level)
    {
        Preferences pref = Gdx.app.getPreferences(STR_CFG_FILE2);
        return pref.getInteger(STR_BESTSCORE+level, 0);
    }

    static void putBestScore(int level,int score)
    {
        Preferences  pref = Gdx.app.getPreferences(STR_CFG_FILE2);
        // Overwrites unconditionally; nothing here checks that score beats the stored best.
        pref.putInteger(STR_BESTSCORE+level,score);
        pref.flush();
    }
}
