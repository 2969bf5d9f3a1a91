/*
 * Holds the DrawerMenuListener passed at construction; the activity is looked up through
 * owner.activity when a click arrives, not captured earlier.
 */
package com.alrimex.Advertising_and_Marketing_Communications;

import android.content.DialogInterface;

/**
 * Any dialog button finishes the activity reached through owner.activity.
 */
public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    /**
     * Final, so every click on this listener goes through the same owner.
     */
    public final DrawerMenuListener owner;

    public FinishOnClickListener(DrawerMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.activity.finish();
    }
}
