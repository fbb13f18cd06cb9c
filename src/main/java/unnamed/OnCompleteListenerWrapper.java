package unnamed;

import java.util.concurrent.Executor;

/**
 * Notifies a listener on the given executor once a task completes.
 */
public final class OnCompleteListenerWrapper<TResult> implements TaskCompletionCallback<TResult> {
    /** Lock guarding the listener field. */
    public final Object lock = new Object();

    /** The executor on which the listener is notified. */
    public final Executor executor;

    /** The listener to be notified. */
    public TaskResultListener<? super TResult> listener;

    /**
     * Creates an instance of this wrapper to execute the listener on the supplied executor.
     *
     * @param executor The executor on which the listener will be called.
     * @param listener The listener to be wrapped.
     */
    public OnCompleteListenerWrapper(Executor executor, TaskResultListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Gives other classes the same lock onComplete uses around the listener.
     */
    public static Object getLock(OnCompleteListenerWrapper wrapper) {
        return wrapper.lock;
    }

    /**
     * Read the listener while holding the lock from getLock, as onComplete does.
     */
    public static TaskResultListener getListener(OnCompleteListenerWrapper wrapper) {
        return wrapper.listener;
    }

    /**
     * Dispatches to the executor only when the task's e() check holds and a listener is still set.
     *
     * @param task The task that completed.
     */
    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.e()) {
            // The lock is released before execute, so the listener can be cleared between this
            // check and the notifier running.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // One new ListenerNotifier is queued for each qualifying completion.
            executor.execute(new ListenerNotifier(this, task));
        }
    }
}
