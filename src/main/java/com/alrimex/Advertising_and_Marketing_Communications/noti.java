/*
 * Application subclass that sets up OneSignal when the process starts: first the application
 * context, then the app id.
 */
package com.alrimex.Advertising_and_Marketing_Communications;

import android.app.Application;

import com.onesignal.OneSignal;

public class noti extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }
}
