package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the app store's task API: the executor on the main thread.
 */
public final class TaskRunners {
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
}
