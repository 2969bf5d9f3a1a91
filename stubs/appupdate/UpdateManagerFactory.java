package appupdate;

/**
 * Stand-in for the app store's in-app update service: the one component of the process.
 */
public final class UpdateManagerFactory {
    public static UpdateComponent component;
}
