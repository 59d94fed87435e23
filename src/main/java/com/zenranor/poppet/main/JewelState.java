package com.zenranor.poppet.main;

/**
 * 宝石状态<br>
 *         Normal 正常状态<br>
 *         Vanish 即将消失<br>
 *         Dead 消除完成<br>
 */
public enum JewelState {
	/**
	 * Declared in lifecycle order: Normal, then Vanish, then Dead.
	 */
	Normal,
	/**
	 * 连线即将消除等待中
	 */

	Vanish,
	/**
	 * 宝石已消除
	 */

	Dead,
}
