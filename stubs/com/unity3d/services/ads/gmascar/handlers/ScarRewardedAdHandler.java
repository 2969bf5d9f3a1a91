package com.unity3d.services.ads.gmascar.handlers;

/**
 * Stand-in for the ad SDK's handler of rewarded ad events.
 */
public interface ScarRewardedAdHandler {
}
