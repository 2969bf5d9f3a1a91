package com.alrimex.Advertising_and_Marketing_Communications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import common.AdHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HtmlfileTest {
    @Before
    public void reset() {
        // The interstitial is a process-wide static, so clearing it stops one test's used ad from
        // carrying into the next.
        AdHelper.interstitial = null;
    }

    static htmlfile open(Intent intent) {
        return Robolectric.buildActivity(htmlfile.class, intent).setup().get();
    }

    /**
     * The title is the one-based topic number: index 12 gives "Topic 13".
     */
    static Intent topic(int index) {
        return new Intent(RuntimeEnvironment.getApplication(), htmlfile.class)
                .putExtra("topics_number", index).putExtra("topicNames", "Topic " + (index + 1));
    }

    @Test
    public void loadsTheTopicsPageUnderItsTitle() {
        htmlfile reader = open(topic(12));
        assertEquals("Topic 13", reader.toolbar.getTitle().toString());
        assertEquals("file:///android_asset/index_split_012.html", shadowOf(reader.webView).getLastLoadedUrl());
    }

    @Test
    public void missingIndexLoadsFirstPage() {
        htmlfile reader = open(new Intent(RuntimeEnvironment.getApplication(), htmlfile.class));
        assertEquals("file:///android_asset/index_split_000.html", shadowOf(reader.webView).getLastLoadedUrl());
    }

    @Test
    public void indexOutsideTopicsLoadsNothing() {
        // Index 17 is one past the 17 topics MainActivityTest counts, so no URL is ever loaded and
        // the last URL stays null.
        assertNull(shadowOf(open(topic(17)).webView).getLastLoadedUrl());
    }

    @Test
    public void backWalksPageHistoryBeforeLeavingAndShowsReadyAd() {
        htmlfile reader = open(topic(0));
        // Robolectric's WebView keeps no history of its own: the page and one followed link.
        shadowOf(reader.webView).pushEntryToHistory("file:///android_asset/index_split_000.html");
        shadowOf(reader.webView).pushEntryToHistory("file:///android_asset/index_split_001.html");
        // With two history entries the WebView can go back, so this press goes back once and shows
        // the ad instead of finishing.
        reader.onBackPressed();
        assertEquals(1, MainActivityTest.adsShown());
        assertEquals(1, shadowOf(reader.webView).getGoBackInvocations());
        assertFalse(reader.isFinishing());
        reader.onBackPressed();
        // The count is still one: the second press finds no history, shows no further ad and
        // finishes the reader.
        assertEquals(1, MainActivityTest.adsShown());
        assertTrue(reader.isFinishing());
    }
}
