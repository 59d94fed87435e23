/*
 * Collects the jewels to be removed in a static set shared across calls, and the set keeps no
 * duplicates. doEleminate prints each jewel's position and then empties the set.
 */
package com.zenranor.poppet.main;

import java.util.HashSet;

/**
 * 消除器
 */
public class Eleminator {

	/**
	 * 一次性存储需要消除的宝石
	 */
	static HashSet<JewelActor> set = new HashSet<JewelActor>();

	/**
	 * 放入一个要消除的宝石
	 * 
	 * @param actor
	 */
	public static void putActor(JewelActor actor) {
		set.add(actor);

	}

	/**
	 * 执行消除
	 */
	public static void doEleminate() {

		// 目前只输出要消除的宝石位置，然后清空
		for (JewelActor actor : set) {
			System.out.println("doEleminate:"+actor.getRow()+"/"+actor.getCol());
		}
		set.clear();
	}

	
	/**
	 * 清除已有过的数据
	 */
	public static void clearup() {
		set.clear();
	};

}
