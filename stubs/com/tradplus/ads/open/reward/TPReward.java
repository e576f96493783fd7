/*
 * Stand-in for the TradPlus SDK's reward video ad, which is not rebuilt here. There is no ad
 * network: loadAd makes one ad ready, and showAd plays it through the listener as a video
 * watched to its end.
 */
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdInfo;

public class TPReward {
    private RewardAdListener listener;
    private TPAdInfo readyAd;

    /**
     * Context and adUnitId are ignored here, unlike TradPlus, which loads the ad unit named by
     * adUnitId.
     */
    public TPReward(Context context, String adUnitId) {
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        readyAd = new TPAdInfo();
        listener.onAdLoaded(readyAd);
    }

    public boolean isReady() {
        return readyAd != null;
    }

    public void showAd(Activity activity, String sceneId) {
        TPAdInfo ad = readyAd;
        readyAd = null;
        listener.onAdImpression(ad);
        listener.onAdVideoStart(ad);
        listener.onAdVideoEnd(ad);
        listener.onAdReward(ad);
        listener.onAdClosed(ad);
    }
}
