package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the app store's task API: a task made complete with its result, whose waiting
 * success listeners each get that result once.
 */
public final class PendingTask<T> {
    public final Queue<SuccessListenerEntry<T>> listenerQueue = new ConcurrentLinkedQueue<>();
    public final T result;

    public PendingTask(T result) {
        this.result = result;
    }

    public void notifyIfComplete() {
        SuccessListenerEntry<T> entry;
        while ((entry = listenerQueue.poll()) != null) {
            SuccessListenerEntry<T> waiting = entry;
            waiting.executor.execute(() -> waiting.listener.accept(result));
        }
    }
}
