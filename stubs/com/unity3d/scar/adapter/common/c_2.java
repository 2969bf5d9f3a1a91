package com.unity3d.scar.adapter.common;

/**
 * Stand-in for the ad SDK type that the adapter keeps as d.
 */
public interface c_2 {
}
