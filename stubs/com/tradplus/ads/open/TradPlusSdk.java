/*
 * Stand-in for the TradPlus ad SDK, which is not rebuilt here: it only records that it was
 * initialized.
 */
package com.tradplus.ads.open;

import android.content.Context;

public class TradPlusSdk {
    private static boolean isInit;

    public static void initSdk(Context context, String appId) {
        isInit = true;
    }

    public static boolean getIsInit() {
        return isInit;
    }
}
