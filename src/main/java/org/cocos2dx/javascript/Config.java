/*
 * The channel codes are constants from 1 to 5. Channel and the ad-id strings are public, static
 * and not final, so any code can reassign them at runtime.
 */
package org.cocos2dx.javascript;

/**
 * Build settings: the channel this build is for and the ad ids.
 */
public class Config {
    //渠道
    public static final int OfficialApk = 1;
    public static final int QuickApk = 2;
    public static final int QuickManApk = 3;
    public static final int QuickHunterApk = 4;
    public static final int QuickHunterSlApk = 5;
    //当前包的渠道
    public static int Channel = QuickHunterApk;

    //广告位ID
    public static String RewardId = "REWARD_ID";
    //TradPlus激励视频广告位ID
    public static String tradplus_adId = "TRADPLUS_AD_UNIT_ID";
    //TradPlus应用ID
    public static String tradplus_Id = "TRADPLUS_APP_ID";
}
