/*
 * Dialog click listener that cancels the dialog on any button, whatever the which value.
 */
package com.alrimex.Advertising_and_Marketing_Communications;

import android.content.DialogInterface;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
