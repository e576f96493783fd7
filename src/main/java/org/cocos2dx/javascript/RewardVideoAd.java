/*
 * Wraps a TradPlus rewarded video ad for the game. A lazily created singleton holds one TPReward.
 * init attaches a listener that logs each ad event and records whether a reward was earned, while
 * loadRewardAd and showAd request and display the ad. Reward results reach JS through
 * WDNativePlatform.callJS, and a show request made before the ad is ready sends "2" through
 * tipCallJS instead. init must run before loadRewardAd or showAd, because both use the mTpReward
 * that init creates.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

/* *
 *  TradPlus激励视频广告封装
 *  */
public class RewardVideoAd {
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static RewardVideoAd instance;
    //规定小于500毫秒内的点击都为无效点击,可开发者可自己定义这个时间
    private static final long CLICK_INTERVAL = 500;
    private TPReward mTpReward;
    private AppActivity activity;
    private String placementId = Config.RewardId;
    /**
     * Time of the last accepted show request in milliseconds; it starts at 0, so the first call
     * always passes because the current time minus 0 far exceeds 500.
     */
    private static long mLastClickTime;
    public static RewardVideoAd getInstance() {
        if (instance == null) {
            instance = new RewardVideoAd();
        }
        return instance;
    }
    //防止连点事件
    protected static boolean isFastClick() {
        //计算距离上次点击的时间
        long intervalTime = System.currentTimeMillis() - mLastClickTime;
        //如果距离上次点击在规定范围内,就认为是一次无效点击,可以自己定义这个时间的阈值,视自己的项目而定
        if (intervalTime < CLICK_INTERVAL) {
            Log.e("WDNP", "现在没到时间可以调取广告" + intervalTime);
            // Example: the last accepted call was at 10,000 ms and now it is 10,300 ms, so 300 <
            // 500 and this returns true without updating the timestamp; the window counts from the
            // last accepted call, not the rejected one.
            return true;
        }
        mLastClickTime = System.currentTimeMillis();
        return false;
    }

    //游戏中调用激励视频广告
    private String value="";
    public String TAG = "TradplusAd";
    /**
     * Can be called again: an existing mTpReward is kept, but activity is updated and a new
     * listener is set each time.
     */
    public void init(AppActivity activity){
        this.activity = activity;
        if (mTpReward==null){
            mTpReward = new TPReward(activity, Config.tradplus_adId);
        }
        mTpReward.setAdListener(new RewardAdListener() {
            //广告加载成功
            @Override
            public void onAdLoaded(TPAdInfo adInfo) {
                Log.e(TAG, "广告加载成功：" + adInfo);
            }
            //展示了广告
            @Override
            public void onAdImpression(TPAdInfo adInfo) {
                Log.e(TAG, "广告被展示：" + adInfo);

            }

            @Override
            public void onAdVideoStart(TPAdInfo adInfo) {
                Log.e(TAG, "视频播放开始：" + adInfo+" 广告资源："+adInfo.adSourceName);

            }

            @Override
            public void onAdVideoEnd(TPAdInfo adInfo) {
                Log.e(TAG, "视频播放结束：" + adInfo);
            }
            //获取到了奖励
            @Override
            public void onAdReward(TPAdInfo adInfo) {
                Log.e(TAG, "广告奖励："+adInfo);
                // value stays "1" after the branch below; onAdClosed then sends no second reward.
                value="1";
                //Mintegral广告源在获得奖励时直接回调
                if ("Mintegral".equals(adInfo.adSourceName)){
                    //给JS回调是否奖励
                    WDNativePlatform.getInstance().callJS(value);
                    //再次请求额下个广告
                    loadRewardAd();
                }
            }
            //点击了广告
            @Override
            public void onAdClicked(TPAdInfo adInfo) {
                Log.e(TAG, "广告被点击：" + adInfo);
            }
             //关闭了广告
            @Override
            public void onAdClosed(TPAdInfo adInfo) {
                Log.e(TAG, "广告被关闭：" + adInfo);
                if (value=="1"){
                    Log.e(TAG, "能够领取奖励");
                }else {
                    Log.e(TAG, "不能领取奖励");
                }
                // Every close reports value to JS, except a Mintegral reward, which onAdReward has
                // already sent. Resetting it to "0" afterwards means the next ad reports no reward
                // unless onAdReward fires again.
                if (!("1".equals(value) && "Mintegral".equals(adInfo.adSourceName))){
                    WDNativePlatform.getInstance().callJS(value);
                }
                value="0";

            }
            @Override
            public void onAdVideoError(TPAdInfo adInfo, TPAdError error) {
                Log.e(TAG, "广告展示失败：" + adInfo + " 错误：" + error);
            }
            //广告加载失败
            @Override
            public void onAdFailed(TPAdError tpAdError) {
                Log.e(TAG, "广告加载失败："+tpAdError);
            }
        });
    }
    /**
     * Cleared by the first loadRewardAd call; while it is false, later calls return without
     * requesting an ad.
     */
    private boolean isCanLoad = true;
    public void loadRewardAd(){
        if(!isCanLoad){
            return;
        }
        isCanLoad=false;
        Log.d("WDNP","loadRewardAD=======");
        //加载Reward广告
        mTpReward.loadAd();
    }
    /**
     * Throttled by isFastClick, so a rejected tap sends nothing to JS; an unready ad sends a tip
     * rather than a video result, and no load is started here.
     */
    public void showAd() {
        if (isFastClick()){
            return;
        }
        //播放Reward广告
        if(mTpReward.isReady()){

            // Shown with an empty scene id; the result arrives later through the listener's
            // onAdReward and onAdClosed.
            mTpReward.showAd(activity, "");

        }else{
            //广告没有准备好
            WDNativePlatform.getInstance().tipCallJS("2");

        }
    }
}
