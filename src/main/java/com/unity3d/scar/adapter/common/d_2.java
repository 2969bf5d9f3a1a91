/*
 * Contract whose methods each take a context and ad unit info, method a with an interstitial
 * handler and b with a rewarded handler; g_2 implements it.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;

import adunit.AdUnitInfo;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public interface d_2 {
    void a(Context context, AdUnitInfo adInfo, ScarInterstitialAdHandler handler);

    void b(Context context, AdUnitInfo adInfo, ScarRewardedAdHandler handler);
}
