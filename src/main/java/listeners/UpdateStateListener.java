/*
 * Receives install-state codes from the update manager and calls completeUpdate on the activity's
 * manager only when the code equals UpdateManager.DOWNLOADED.
 */
package listeners;

import com.alrimex.Advertising_and_Marketing_Communications.MainActivity;

import java.util.function.Consumer;

import appupdate.UpdateManager;

/**
 * Installs the update once the store reports that it is downloaded.
 */
public final class UpdateStateListener implements Consumer<Integer> {
    public final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Integer state) {
        // Comparing with the int constant unboxes state, so a null code throws
        // NullPointerException.
        if (state == UpdateManager.DOWNLOADED) {
            activity.updateManager.completeUpdate();
        }
    }
}
