/*
 * Any item chosen in the navigation drawer, whichever it is, opens a Yes/No exit question. Yes
 * hands this listener, and through it the activity, to FinishOnClickListener, and No goes to
 * CancelOnClickListener.
 */
package com.alrimex.Advertising_and_Marketing_Communications;

import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

/**
 * The drawer menu's listener: its one item, Exit, asks before the activity finishes.
 */
public final class DrawerMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public DrawerMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new FinishOnClickListener(this))
                .setNegativeButton("No", new CancelOnClickListener())
                .show();
        // Returning true tells the navigation view the selection was handled, so it shows the item
        // as selected.
        return true;
    }
}
