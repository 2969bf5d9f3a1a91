package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-notification service: it keeps the context and the app id it is given and
 * logs the id. No notifications are sent or received.
 */
public final class OneSignal {
    public static Context context;
    public static String appId;

    public static void initWithContext(Context applicationContext) {
        context = applicationContext;
    }

    public static void setAppId(String id) {
        appId = id;
        Log.i("OneSignal", "push set up for app id " + id);
    }
}
