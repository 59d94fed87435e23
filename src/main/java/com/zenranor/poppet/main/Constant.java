/*
 * Holds game-wide constants: purchase product ids with their coin amounts, item costs, daily
 * reward limits and the 9 by 9 board size used by CandyScreen. It also provides a target-score
 * formula by level.
 */
package com.zenranor.poppet.main;

public class Constant {
	
	public final static String admobid="YOUR_ADMOB_ID";
	public final static String base64EncodedPublicKey="YOUR_BASE64_ENCODED_PUBLIC_KEY";
	public final static String product1="coin_purchase_1";
	public final static String product2="coin_purchase_2";
	public final static String product3="coin_purchase_3";
	public final static String product4="coin_purchase_4";
	
	public final static int purchasecoin1=10000;
	public final static int purchasecoin2=25000;
	public final static int purchasecoin3=60000;
	public final static int purchasecoin4=180000;
	
	
	public final static String Swarm_App_Key="YOUR_SWARM_APP_KEY";
	public final static int Swarm_App_Id=0;
	
	
	public static int fullscreenadnum=0;
	
	public final static int prop1cost=3000;
	public final static int prop2cost=5000;
	public final static int prop3cost=8000;
	public final static int prop4cost=10000;
	
	/**
	 * @param level
	 * @return 目标分数
	 */
	public static int getTargetScore(int level){
		
		// Only the last loop pass counts. A level above 100 gives (level-101)*50+1000, and any
		// other level gives 0; level 103 gives 1100, and level 101 gives 1000.
		int targetScore = 0;
		for(int i=100;i<level;i++)
		{
			targetScore = (i-100)*50 + 1000;
		}
		return targetScore;
	}
	
	public final static int coin_rewards_daily=1000;
	public final static int reward_times_daily=3;
	
	public final static int colnum=9;
	public final static int rownum=9;

}
