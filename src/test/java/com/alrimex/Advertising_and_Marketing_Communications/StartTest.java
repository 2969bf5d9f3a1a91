/*
 * Checks that the app's startup handed the push stub the application context and the app id
 * without any call from the test. It also checks that the splash screen shows the app name, starts
 * MainActivity from its own thread after a wait, and then finishes.
 */
package com.alrimex.Advertising_and_Marketing_Communications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appHandsContextAndIdToPushService() {
        // Robolectric creates the application before each test, so these values were set while it
        // was created.
        assertSame(RuntimeEnvironment.getApplication(), OneSignal.context);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
    }

    @Test
    public void splashStartsTopicListAfterItsWait() throws InterruptedException {
        splash_screen splash = Robolectric.buildActivity(splash_screen.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash content's first child must be a TextView holding app_name.
        assertEquals(splash.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
        // The thread starts the next screen and then finishes, so wait for the finish.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            // Fifty sleeps of 100 ms cap the wait at about 5 seconds.
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
