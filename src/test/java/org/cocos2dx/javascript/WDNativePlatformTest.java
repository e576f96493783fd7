/*
 * Robolectric tests that drive WDNativePlatform's static and singleton entry points and read the
 * results back from the log. The stub bridge logs each script it would evaluate, and the stub
 * Payment logs each pay call. Every test starts from a freshly built AppActivity, with the
 * singletons and the ad click timer reset by reflection, so no state carries over from one test to
 * the next.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quicksdk.Payment;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The jobs the game's JS and SDK callbacks run through the bridge, after the app has started. */
@RunWith(RobolectricTestRunner.class)
public class WDNativePlatformTest {
    /**
     * The order matters. The statics are cleared before the activity is built, so onCreate works
     * on new instances. mLastClickTime is zeroed so the tap guard cannot block a test's first
     * showAD. The log is cleared last so that messages logged during startup do not reach the
     * assertions.
     */
    @Before
    public void startFresh() throws Exception {
        setStatic(WDNativePlatform.class, "instance", null);
        setStatic(RewardVideoAd.class, "instance", null);
        setStatic(RewardVideoAd.class, "mLastClickTime", 0L);
        AppActivity.activity = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLog.clear();
    }

    /**
     * Writes a private static field by reflection; the null receiver works only because the field
     * is static.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * getDeclaredField searches only the owner's own class, so an inherited field would throw
     * NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Returns the message texts logged under tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> scripts() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    @Test
    public void callCreatorSendsTouristLoginAsJson() {
        WDNativePlatform.getInstance().callCreator("uid", "tok", true, "c", "s", "720", "1280", "ab");

        String script = scripts().get(0);
        assertTrue(script, script.startsWith("window.wdNativeLoginResult('{"));
        assertTrue(script, script.contains("\"isTouristAccount\":\"1\""));
        assertTrue(script, script.contains("\"userID\":\"uid\""));
    }

    @Test
    public void messageReachesJsEscaped() {
        // The input a'b\c plus a newline should arrive as one single-quoted JS string, with the
        // quote, the backslash and the newline each written as a backslash escape.
        WDNativePlatform.getInstance().paycallJS("a'b\\c\nd");

        assertEquals(List.of("window.wdPaymentResult('a\\'b\\\\c\\nd')"), scripts());
    }

    @Test
    public void showADReportsRewardAndIgnoresSecondTapWithin500ms() {
        // The first call plays the stub ad through to its reward. The second call comes within 500
        // ms of the first, and the test expects it to add no script at all.
        WDNativePlatform.showAD();
        WDNativePlatform.showAD();

        assertEquals(List.of("window.wdNativeVideoResult('1')"), scripts());
    }

    @Test
    public void showADReportsMintegralRewardOnce() throws Exception {
        // Reads RewardVideoAd's private TPReward and its ready ad, then marks that ad's source as
        // Mintegral before the show. Exactly one reward result is still expected.
        Object reward = field(RewardVideoAd.getInstance(), "mTpReward");
        ((TPAdInfo) field(reward, "readyAd")).adSourceName = "Mintegral";

        WDNativePlatform.showAD();

        assertEquals(List.of("window.wdNativeVideoResult('1')"), scripts());
    }

    @Test
    public void showADWithNoAdReadySendsTip() throws Exception {
        // The first call uses up the only ready ad, because the stub TPReward clears readyAd when
        // it shows. Resetting the click time lets the second call past the tap guard, and clearing
        // the log leaves only the second call's script to check.
        WDNativePlatform.showAD();
        setStatic(RewardVideoAd.class, "mLastClickTime", 0L);
        ShadowLog.clear();

        WDNativePlatform.showAD();

        assertEquals(List.of("window.wdTipCallback('2')"), scripts());
    }

    @Test
    public void paymentPassesOrderAndRoleToPay() {
        String order = "{\"count\":2,\"extrasParams\":\"x\",\"amount\":\"6.00\",\"goodsID\":\"g1\","
                + "\"goodsName\":\"Gems\",\"cpOrderID\":\"o1\",\"goodsdesc\":\"60 gems\"}";
        String role = "{\"serverID\":\"s1\",\"serverName\":\"One\",\"gameRoleID\":\"r1\",\"gameRoleName\":\"Hero\","
                + "\"gameRoleLevel\":\"9\",\"vipLevel\":\"3\",\"gameRoleBalance\":\"100\",\"partyName\":\"P\","
                + "\"roleCreateTime\":\"1700000000\"}";
        // payment takes one JSON object whose gameRoleInfo and orderInfo values are JSON strings,
        // not nested objects.
        WDNativePlatform.payment(new JSONObject(Map.of("gameRoleInfo", role, "orderInfo", order)).toString());

        List<String> pays = logs(Payment.TAG);
        assertEquals(1, pays.size());
        // The amount "6.00" arrives as the double 6.0, and the JSON keys goodsdesc and
        // gameRoleLevel fill goodsDesc and gameUserLevel.
        assertEquals("pay OrderInfo{count=2, extrasParams=x, amount=6.0, goodsID=g1, goodsName=Gems, cpOrderID=o1,"
                + " goodsDesc=60 gems} GameRoleInfo{serverID=s1, serverName=One, gameRoleID=r1, gameRoleName=Hero,"
                + " gameUserLevel=9, vipLevel=3, gameBalance=100, partyName=P, roleCreateTime=1700000000}: unpaid",
                pays.get(0));
    }

    @Test
    public void paymentWithoutOrderInfoReachesNoPay() {
        // With orderInfo absent, the test expects payment to stop before Payment.pay, so nothing
        // is logged under its tag.
        WDNativePlatform.payment("{\"gameRoleInfo\":\"{}\"}");

        assertTrue(logs(Payment.TAG).isEmpty());
    }
}
