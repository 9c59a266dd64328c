/*
 * Holds mutable static settings: the game page address, a charge callback address and the platform
 * tag.
 */
package com.by.yayagame.xyws;

public class Constant
{
	/**
	 * 游戏入口
	 */
	public static String GAMEURL = "https://h5.game-cdn.example/h5rxjh/indexXyws.html";

	/**
	 * 计费回调
	 */
	public static String CHARGECALLBACK = "http://203.0.113.51:24021/yaya/callback_charge";
	/**
	 * 平台标识（渠道号）
	 */
	public static String PLATFORM = "xyws";

}
