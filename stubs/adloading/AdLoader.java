package adloading;

/**
 * Stand-in for the ad SDK's ad loader that the adapter keeps.
 */
public interface AdLoader {
}
