package appupdate;

/**
 * Stand-in for the app store's in-app update service: its answer to the update check.
 */
public final class UpdateInfo {
    public final boolean updateAvailable;

    public UpdateInfo(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
}
