package common;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad service: an interstitial whose load always fills at once, with no network,
 * and whose show is logged. Showing uses the ad up until the next load.
 */
public final class AdHelper {
    public static AdHelper interstitial;

    public boolean loaded;

    public static void init(Activity activity) {
        if (interstitial == null || !interstitial.loaded) {
            interstitial = new AdHelper();
            interstitial.loaded = true;
            Log.i("AdHelper", "interstitial loaded for " + activity.getLocalClassName());
        }
    }

    public boolean isReady() {
        return loaded;
    }

    public void showAd() {
        Log.i("AdHelper", "interstitial shown");
        loaded = false;
    }
}
