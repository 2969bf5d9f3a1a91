package adunit;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's loaded ad, which shows itself on an activity.
 */
public interface AdPresenter {
    void show(Activity activity);
}
