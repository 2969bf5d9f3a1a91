package adunit;

/**
 * Stand-in for the ad SDK's ad unit: its placement and ad unit ids.
 */
public final class AdUnitInfo {
    public final String placementId;
    public final String adUnitId;

    public AdUnitInfo(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }
}
