/*
 * A Robolectric test that builds and starts AppActivity through setup() and checks both effects of
 * onCreate: the static activity field and TradPlus initialization.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tradplus.ads.open.TradPlusSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Android launches AppActivity, which hands itself to the bridge. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startInitializesBridgeAndAd() {
        AppActivity started = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(started, AppActivity.activity);
        // With the stub TradPlusSdk, true means initSdk was called somewhere during startup.
        assertTrue(TradPlusSdk.getIsInit());
    }
}
