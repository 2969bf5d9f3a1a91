/*
 * Topic viewer: shows one bundled HTML page in a WebView, picked by the topics_number extra, with
 * the topicNames extra as toolbar title. On a fresh start it adds the same view-less connectivity
 * fragment as MainActivity. Pinch zoom is enabled. On back it steps through the page history
 * before leaving, showing a ready interstitial ad on each back press.
 */
package com.alrimex.Advertising_and_Marketing_Communications;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import common.AdHelper;
import common.NetworkConnectivityFragment;

public class htmlfile extends AppCompatActivity {

    public WebView webView;
    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        // A ready ad is shown on every back press, including ones that only step back inside the
        // page.
        if(AdHelper.interstitial.isReady()) {
            AdHelper.interstitial.showAd();
        }
        // Back goes through the WebView's own history first; the activity closes only when there
        // is nothing left to go back to.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.htmlfile);

        AdHelper.init(this);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Skipped after a recreate, when the fragment manager restores the fragment itself, so
        // only one fragment with this tag is added.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(0, new NetworkConnectivityFragment(), "network_connectivity_fragment");
            transaction.commit();
        }

        webView = findViewById(R.id.webview);
        toolbar = findViewById(R.id.toolbar);

        final Bundle extras = getIntent().getExtras();

        WebSettings webSettings = webView.getSettings();
        // Built-in zoom turns on pinch gestures, and hiding the display controls keeps the
        // on-screen zoom buttons off.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // Without extras the title is left unchanged; with extras but no topicNames key,
        // Bundle.getString gives null.
        if(extras != null){
            toolbar.setTitle(extras.getString("topicNames"));
        }

        Intent intent = getIntent();
        // A missing extra reads as 0, so the first page loads.
        int index = intent.getIntExtra("topics_number", 0);

        // Each index from 0 to 16 maps to index_split_ plus the index padded to three digits, e.g.
        // 12 loads index_split_012.html; any other value loads no page.
        if(index == 0){
            webView.loadUrl("file:///android_asset/index_split_000.html");
        } else if (index == 1) {
            webView.loadUrl ("file:///android_asset/index_split_001.html");
        } else if (index == 2) {
            webView.loadUrl ("file:///android_asset/index_split_002.html");
        } else if (index == 3) {
            webView.loadUrl ("file:///android_asset/index_split_003.html");
        } else if (index == 4) {
            webView.loadUrl ("file:///android_asset/index_split_004.html");
        } else if (index == 5) {
            webView.loadUrl ("file:///android_asset/index_split_005.html");
        } else if (index == 6) {
            webView.loadUrl ("file:///android_asset/index_split_006.html");
        } else if (index == 7) {
            webView.loadUrl ("file:///android_asset/index_split_007.html");
        } else if (index == 8) {
            webView.loadUrl ("file:///android_asset/index_split_008.html");
        } else if (index == 9) {
            webView.loadUrl ("file:///android_asset/index_split_009.html");
        } else if (index == 10) {
            webView.loadUrl ("file:///android_asset/index_split_010.html");
        } else if (index == 11) {
            webView.loadUrl ("file:///android_asset/index_split_011.html");
        } else if (index == 12) {
            webView.loadUrl ("file:///android_asset/index_split_012.html");
        } else if (index == 13) {
            webView.loadUrl ("file:///android_asset/index_split_013.html");
        } else if (index == 14) {
            webView.loadUrl ("file:///android_asset/index_split_014.html");
        } else if (index == 15) {
            webView.loadUrl ("file:///android_asset/index_split_015.html");
        } else if (index == 16) {
            webView.loadUrl ("file:///android_asset/index_split_016.html");
        }

    }
}
