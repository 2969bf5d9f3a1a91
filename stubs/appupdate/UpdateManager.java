package appupdate;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import tasks.PendingTask;

/**
 * Stand-in for the app store's in-app update service. The store answers that no update is
 * available; only a test sets updateAvailable. A started flexible update downloads at once, and
 * completing it is recorded in updateCompleted.
 */
public final class UpdateManager {
    public static final int DOWNLOADED = 11;

    public final List<Consumer<Integer>> stateListeners = new ArrayList<>();
    public boolean updateAvailable;
    public int flowRequestCode = -1;
    public boolean updateCompleted;

    public PendingTask<UpdateInfo> getUpdateInfo() {
        return new PendingTask<>(new UpdateInfo(updateAvailable));
    }

    public void registerListener(Consumer<Integer> listener) {
        stateListeners.add(listener);
    }

    public void unregisterListener(Consumer<Integer> listener) {
        stateListeners.remove(listener);
    }

    /**
     * This stub reports DOWNLOADED at once. The real flow first prompts and then downloads.
     */
    public void startUpdateFlowForResult(UpdateInfo info, Activity activity, int requestCode) {
        flowRequestCode = requestCode;
        for (Consumer<Integer> listener : stateListeners) {
            listener.accept(DOWNLOADED);
        }
    }

    public void completeUpdate() {
        updateCompleted = true;
    }
}
