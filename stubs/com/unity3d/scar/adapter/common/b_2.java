package com.unity3d.scar.adapter.common;

/**
 * Stand-in for the ad SDK's kinds of adapter error.
 */
public enum b_2 {
    SCAR_NOT_PRESENT,
    AD_NOT_LOADED_ERROR,
    QUERY_NOT_FOUND_ERROR
}
