/*
 * Stand-in for QuickSDK's payment, a billing service that is not rebuilt here. It takes no
 * money: pay logs the order it was asked for and answers unpaid.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    public static final String TAG = "QuickSDKPayment";
    private static Payment instance;

    public static Payment getInstance() {
        if (instance == null) {
            instance = new Payment();
        }
        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.i(TAG, "pay " + orderInfo + " " + roleInfo + ": unpaid");
    }
}
