/*
 * Error type whose domain is "GMA"; its two static factories build errors for showing an ad that
 * is not loaded and for missing query metadata.
 */
package com.unity3d.scar.adapter.common;

import adunit.AdUnitInfo;

public final class a_2 extends h_2 {
    public a_2(Object... args) {
        super(b_2.SCAR_NOT_PRESENT, null, args);
    }

    public static a_2 a(AdUnitInfo adInfo) {
        // Both factories format a message with the placement id, then pass placement id, ad unit
        // id and message as args; e.g. placement "video" gives "Cannot show ad that is not loaded
        // for placement video".
        String message = String.format("Cannot show ad that is not loaded for placement %s", adInfo.placementId);
        return new a_2(b_2.AD_NOT_LOADED_ERROR, message, adInfo.placementId, adInfo.adUnitId, message);
    }

    public static a_2 b(AdUnitInfo adInfo) {
        String message = String.format("Missing queryInfoMetadata for ad %s", adInfo.placementId);
        return new a_2(b_2.QUERY_NOT_FOUND_ERROR, message, adInfo.placementId, adInfo.adUnitId, message);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }

    public a_2(b_2 errorType, String message, Object... args) {
        super(errorType, message, args);
    }
}
