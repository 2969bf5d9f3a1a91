package listeners;

import com.alrimex.Advertising_and_Marketing_Communications.MainActivity;

import java.util.function.Consumer;

import appupdate.UpdateInfo;

/**
 * Starts the update flow when the store's answer says an update is available.
 */
public final class UpdateInfoListener implements Consumer<UpdateInfo> {
    public final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(UpdateInfo info) {
        // Without an update nothing happens. The flow's result comes back to the activity under
        // REQUEST_CODE.
        if (info.updateAvailable) {
            activity.updateManager.startUpdateFlowForResult(info, activity, MainActivity.REQUEST_CODE);
        }
    }
}
