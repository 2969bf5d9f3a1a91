/*
 * Abstract base for d_2 implementations holding a presenter c that f reads when run, a loader, a
 * concurrent map, and a final d set once.
 */
package com.unity3d.scar.adapter.common;

import adloading.AdLoader;
import adunit.AdPresenter;

import java.util.concurrent.ConcurrentHashMap;

public abstract class g_2 implements d_2 {
    public AdPresenter c;
    public final c_2 d;
    public AdLoader a;
    public final ConcurrentHashMap b = new ConcurrentHashMap();

    public g_2(c_2 d) {
        this.d = d;
    }
}
