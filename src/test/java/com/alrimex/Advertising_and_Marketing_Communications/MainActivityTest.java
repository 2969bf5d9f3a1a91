/*
 * Robolectric tests of MainActivity: the topic list, opening a topic in htmlfile, the ad shown
 * only while ready, the drawer toggle, the exit dialog, the in-app update stubs and the offline
 * toast. Each test starts from cleared static stub state. adsShown counts the ad stub's log lines,
 * and settle stands in for the frames that finish a drawer animation.
 */
package com.alrimex.Advertising_and_Marketing_Communications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.widget.ImageButton;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import appupdate.UpdateComponent;
import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;
import appupdate.UpdateModule;

import common.AdHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void reset() {
        // Both are static stub state. storeWithoutUpdateStartsNoFlow relies on start() setting the
        // component again once it has been cleared here.
        UpdateManagerFactory.component = null;
        AdHelper.interstitial = null;
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static long adsShown() {
        // Counts the AdHelper stub's "interstitial shown" log lines. Robolectric's ShadowLog is
        // cleared between tests, so the count covers only the current test.
        return ShadowLog.getLogsForTag("AdHelper").stream().filter(log -> log.msg.equals("interstitial shown")).count();
    }

    @Test
    public void showsMenuTitleAndTopics() {
        MainActivity activity = start();
        assertEquals("Menu", activity.toolbar.getTitle().toString());
        String[] topics = activity.getResources().getStringArray(R.array.topics);
        // There are 17 topics, and position 16, the last, holds the array's last string.
        assertEquals(17, activity.topicList.getCount());
        assertEquals(topics[16], activity.topicList.getItemAtPosition(16));
    }

    @Test
    public void openingTopicStartsReaderAndShowsAdOnlyWhenReady() {
        MainActivity activity = start();
        // Runs the list's item-click listener as a tap on the fourth topic (position 3, id 3, no
        // view).
        activity.topicList.performItemClick(null, 3, 3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(htmlfile.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("topics_number", -1));
        assertEquals(activity.topicList.getItemAtPosition(3), intent.getStringExtra("topicNames"));
        assertEquals(1, adsShown());
        activity.topicList.performItemClick(null, 4, 4);
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("topics_number", -1));
        // Still one: the stub's showAd set loaded to false and the second click found no ready ad,
        // though it still opened topic 4.
        assertEquals(1, adsShown());
    }

    /** Robolectric draws no frames: one late frame ends the drawer's slide. */
    static void settle(MainActivity activity) {
        // Moves the main looper's clock on by a second so the drawer's delayed callbacks come due
        // and run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Makes the scroll step a frame would make, letting the drawer finish settling and report
        // opened or closed.
        activity.drawerLayout.computeScroll();
        // Runs whatever that step posted before the test reads the drawer state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void navigationIconOpensAndClosesDrawer() {
        MainActivity activity = start();
        // Right after setup the toggle's slider must already be the navigation icon, with the
        // open-menu description.
        assertSame(activity.drawerToggle.slider, activity.toolbar.getNavigationIcon());
        assertEquals("Open menu", activity.toolbar.getNavigationContentDescription().toString());
        ImageButton icon = null;
        // Looks for the navigation button among the toolbar's children as an ImageButton; if there
        // are several, the last one wins.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                icon = (ImageButton) activity.toolbar.getChildAt(i);
            }
        }
        icon.performClick();
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        // The description switching to the close text shows the toggle heard that the drawer
        // opened.
        assertEquals("Close menu", activity.toolbar.getNavigationContentDescription().toString());
        icon.performClick();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void exitAsksAndOnlyYesFinishes() {
        MainActivity activity = start();
        Menu menu = activity.navigationView.getMenu();
        ((MenuBuilder) menu).performItemAction(menu.getItem(0), 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog button posts its dismiss, so the looper must run before isShowing reads
        // false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        ((MenuBuilder) menu).performItemAction(menu.getItem(0), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeWithoutUpdateStartsNoFlow() {
        start();
        UpdateManager manager = UpdateManagerFactory.component.managerProvider.get();
        // With no update available, flowRequestCode keeps its −1 default and completeUpdate is
        // never called.
        assertEquals(-1, manager.flowRequestCode);
        assertFalse(manager.updateCompleted);
    }

    @Test
    public void destroyedActivityLeavesNoUpdateListener() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        // After onDestroy, the activity's state listener must be gone from the manager's list.
        assertFalse(activity.updateManager.stateListeners.contains(activity.listener));
    }

    @Test
    public void availableUpdateIsStartedAndCompleted() {
        // Putting the component in place before start makes the activity use this manager, so
        // updateAvailable can be set first.
        UpdateManagerFactory.component = new UpdateComponent(new UpdateModule(RuntimeEnvironment.getApplication()));
        UpdateManager manager = UpdateManagerFactory.component.managerProvider.get();
        manager.updateAvailable = true;
        start();
        assertEquals(MainActivity.REQUEST_CODE, manager.flowRequestCode);
        // The stub reports DOWNLOADED only to listeners registered when the flow starts.
        // UpdateStateListener must therefore be registered before UpdateInfoListener starts the
        // flow, or this stays false.
        assertTrue(manager.updateCompleted);
    }

    @Test
    public void offlineStartTellsTheUser() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is exactly what NetworkConnectivityFragment checks in onStart.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
