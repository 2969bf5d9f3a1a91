package appupdate;

import android.content.Context;

/**
 * Stand-in for the app store's in-app update service: the context its manager is made with.
 */
public final class UpdateModule {
    public final Context context;

    public UpdateModule(Context context) {
        this.context = context;
    }
}
