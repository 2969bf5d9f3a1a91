/*
 * Runnable that calls show on the adapter's presenter c with the stored activity; c is read when
 * run executes, not at construction.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;

public final class f implements Runnable {
    public final g_2 d;
    public final Activity c;

    public f(g_2 adapter, Activity activity) {
        this.d = adapter;
        this.c = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.d.c.show(this.c);
    }
}
