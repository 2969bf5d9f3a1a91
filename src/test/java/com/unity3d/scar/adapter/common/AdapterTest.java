/*
 * Checks the error values that a_2.a and a_2.b give for one ad unit, using the stub error types.
 * It also checks that running an f built from a g_2 and an activity passes that activity to the
 * g_2's field c.
 */
package com.unity3d.scar.adapter.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;

import adunit.AdUnitInfo;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    @Test
    public void errorsNameThePlacement() {
        AdUnitInfo info = new AdUnitInfo("placement", "unit");
        a_2 notLoaded = a_2.a(info);
        assertEquals(b_2.AD_NOT_LOADED_ERROR, notLoaded.errorType);
        // With the placement id "placement", the message ends in "placement placement": the word
        // followed by the id.
        assertEquals("Cannot show ad that is not loaded for placement placement", notLoaded.message);
        // The args are the placement id, then the ad unit id, then the message itself.
        assertArrayEquals(new Object[] {"placement", "unit", notLoaded.message}, notLoaded.args);
        assertEquals("GMA", notLoaded.getDomain());
        a_2 noQuery = a_2.b(info);
        assertEquals(b_2.QUERY_NOT_FOUND_ERROR, noQuery.errorType);
        assertEquals("Missing queryInfoMetadata for ad placement", noQuery.message);
        assertArrayEquals(new Object[] {"placement", "unit", noQuery.message}, noQuery.args);
    }

    @Test
    public void runShowsCurrentAdOnTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Activity[] shownOn = new Activity[1];
        // Both overrides are empty, so only the field c takes part in this test.
        g_2 adapter = new g_2(null) {
            @Override
            public void a(Context context, AdUnitInfo adInfo, ScarInterstitialAdHandler handler) {
            }

            @Override
            public void b(Context context, AdUnitInfo adInfo, ScarRewardedAdHandler handler) {
            }
        };
        // The one-element array lets the lambda store the activity it is handed, since a lambda
        // cannot assign a local variable.
        adapter.c = shown -> shownOn[0] = shown;
        // run is called directly on the test thread, so the check needs no looper idling.
        new f(adapter, activity).run();
        assertSame(activity, shownOn[0]);
    }
}
