/*
 * Bridges the Cocos2d-x JS layer and native SDKs. The static entry points payment and showAD hand
 * work to QuickSDK Payment and the RewardVideoAd singleton. The *callJS instance methods send
 * results back by evaluating calls to window.wd* functions on the GL thread, with each message
 * escaped into a single-quoted JS string. initApp must run first: it stores the activity that
 * payment uses, initialises TradPlus for some channels, then initialises and loads the rewarded
 * ad.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.quicksdk.Payment;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.tradplus.ads.open.TradPlusSdk;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class WDNativePlatform {
    private static WDNativePlatform instance;
    /**
     * Set by initApp; payment reads it through the static instance, while the callJS methods use
     * AppActivity.activity instead.
     */
    public AppActivity activity;
    private String mparam;

    public static WDNativePlatform getInstance() {
        if (instance == null) {
            instance = new WDNativePlatform();
        }
        return instance;
    }

    private String value="0";



    /**
     * Expects JSON whose gameRoleInfo and orderInfo values are read as strings and parsed again as
     * JSON. count must be a JSON integer and every other field a JSON string; amount is converted
     * with Double.parseDouble, so "6.00" becomes 6.0. Only a JSONException is caught, and it is
     * just printed.
     */
    public static void payment(String param){

        Log.d("WDNP",param);
        try {
            JSONObject paramJson = new JSONObject(param);
            String paramRole = paramJson.getString("gameRoleInfo");
            String paramOrder = paramJson.getString("orderInfo");

            JSONObject OrderData = new JSONObject(paramOrder);
            JSONObject RoleData = new JSONObject(paramRole);
            Log.e("WDNP","paramRole:"+RoleData+" / paramOrder:"+OrderData);

            Log.e("WDNP","roleInfo:"+paramRole+" / orderInfo:"+paramOrder);

            OrderInfo myOrderInfo = new OrderInfo();

            myOrderInfo.setCount((Integer) OrderData.get("count"));
            myOrderInfo.setExtrasParams((String) OrderData.get("extrasParams"));
            myOrderInfo.setAmount(Double.parseDouble((String) OrderData.get("amount")));
            myOrderInfo.setGoodsID((String) OrderData.get("goodsID"));
            myOrderInfo.setGoodsName((String) OrderData.get("goodsName"));
            myOrderInfo.setCpOrderID((String) OrderData.get("cpOrderID"));
            myOrderInfo.setGoodsDesc((String) OrderData.get("goodsdesc"));

            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID((String) RoleData.get("serverID"));
            gameRoleInfo.setServerName((String) RoleData.get("serverName"));
            gameRoleInfo.setGameRoleID((String) RoleData.get("gameRoleID"));
            gameRoleInfo.setGameRoleName((String) RoleData.get("gameRoleName"));
            // The user level comes from the gameRoleLevel key, and the balance below comes from
            // gameRoleBalance, so JS must send those key names.
            gameRoleInfo.setGameUserLevel((String) RoleData.get("gameRoleLevel"));
            gameRoleInfo.setVipLevel((String) RoleData.get("vipLevel"));
            gameRoleInfo.setGameBalance((String) RoleData.get("gameRoleBalance"));
            gameRoleInfo.setPartyName((String) RoleData.get("partyName"));
            gameRoleInfo.setRoleCreateTime((String) RoleData.get("roleCreateTime"));
            // instance.activity must already be set by initApp when JS calls payment.
            Payment.getInstance().pay(instance.activity, myOrderInfo, gameRoleInfo);


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Static so JS can call it directly; the throttling and readiness checks happen in
     * RewardVideoAd.showAd.
     */
    public static void showAD(){
        Log.d("WDNP","============showAd");
        RewardVideoAd.getInstance().showAd();
    }

    //转义后放入单引号JS字符串字面量中
    private static String escapeJs(String s){
        // A null input returns null, which the callers' string concatenation turns into the text
        // null inside the quotes.
        if (s == null){
            return null;
        }
        // Backslashes are replaced first so the backslashes added for quotes and line breaks are
        // not doubled again; for example, it's becomes it\'s.
        return s.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    public void bindcallJS(String message){
        Log.d("WDNP",message);
        // evalString is posted with runOnGLThread so it runs on the GL thread instead of the
        // caller's thread.
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.wdTouristBindResult('" + escapeJs(message) + "')");
            }
        });

    }
    public void callCreator(String bSid,String token,boolean isTurist,String channelID,String subchannelID,String w,String h,String sha1){
        Log.d("WDNP",bSid+token+isTurist);
        // Sent as the string 1 or 0 because the map holds only strings.
        String isTouristAccount = isTurist ? "1" : "0";
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("token", token);
                data.put("userID", bSid);
                data.put("isTouristAccount", isTouristAccount);
                data.put("channelID",channelID);
                data.put("subchannelID",subchannelID);
                data.put("width",w);
                data.put("height",h);
                data.put("sha1",sha1);


                // The map is serialised to JSON text and then escaped, so JS receives it as a
                // single string argument that it must parse.
                JSONObject jsonObject = new JSONObject(data);
                Cocos2dxJavascriptJavaBridge.evalString("window.wdNativeLoginResult('" + escapeJs(jsonObject.toString()) + "')");
            }
        });

    }
    /**
     * Carries the rewarded video result from RewardVideoAd to window.wdNativeVideoResult.
     */
    public void callJS(String message){
        Log.d("WDNP",message);
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.wdNativeVideoResult('" + escapeJs(message) + "')");
            }
        });
    }
    public void initApp(AppActivity activity){
        Log.d("WDNP","===========initApp");
        this.activity=activity;
        // Official, Quick and QuickMan channels only log here but still get the rewarded ad set up
        // below. QuickHunter channels initialise TradPlus first. Any other channel returns before
        // any ad setup.
        if (Config.Channel==Config.OfficialApk
                ||Config.Channel==Config.QuickApk
                ||Config.Channel==Config.QuickManApk){
            Log.e("WDNP","Topon广告初始化");
        }else if (Config.Channel==Config.QuickHunterApk||Config.Channel==Config.QuickHunterSlApk){
            TradPlusSdk.initSdk(this.activity.getApplicationContext(), Config.tradplus_Id);
            // Reports getIsInit immediately after initSdk, so it shows the state at that moment.
            Log.e(TAG,"广告是否初始化成功："+ TradPlusSdk.getIsInit());
        }else {
            return;
        }
        //初始化广告
        RewardVideoAd.getInstance().init(this.activity);
        // Must follow init, which creates the TPReward that loadRewardAd uses.
        RewardVideoAd.getInstance().loadRewardAd();
    }
    public void initcallJS(String message){
        Log.d("WDNP",message);
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.wdNativeInitResult('" + escapeJs(message) + "')");
            }
        });
    }
    public void loginCallJS(String message){
        Log.d("WDNP",message);
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.wdNativeLoginCancelResult('" + escapeJs(message) + "')");
            }
        });
    }
    public void paramCallJS(String message){
        Log.d("WDNP",message);
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.wdParamCallback('" + escapeJs(message) + "')");
            }
        });
    }
    public void paycallJS(String message){
        Log.d("WDNP",message);
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.wdPaymentResult('" + escapeJs(message) + "')");
            }
        });
    }
    /**
     * RewardVideoAd sends "2" here when showAd finds the ad not ready.
     */
    public void tipCallJS(String message){
        Log.d("WDNP",message);
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.wdTipCallback('" + escapeJs(message) + "')");
            }
        });
    }
    private int count =0;

    /**
     * Same text as RewardVideoAd.TAG, so ad logs from both classes can be filtered together.
     */
    public static final String TAG = "TradplusAd";


}
