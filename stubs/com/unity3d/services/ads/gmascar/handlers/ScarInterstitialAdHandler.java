package com.unity3d.services.ads.gmascar.handlers;

/**
 * Stand-in for the ad SDK's handler of interstitial ad events.
 */
public interface ScarInterstitialAdHandler {
}
