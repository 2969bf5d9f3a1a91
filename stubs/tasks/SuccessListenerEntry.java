package tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stand-in for the app store's task API: a success listener and the executor it runs on.
 */
public final class SuccessListenerEntry<T> {
    public final Executor executor;
    public final Consumer<? super T> listener;

    public SuccessListenerEntry(Executor executor, Consumer<? super T> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
