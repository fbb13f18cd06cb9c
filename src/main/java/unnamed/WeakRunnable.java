/*
 * Background task that holds its TaskHost only weakly, so a pending task does not keep the host
 * alive. If the host has been collected, execute does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRunnable extends BackgroundTask {

    public WeakReference<TaskHost> reference;

    public WeakRunnable(TaskHost runnable) {
        reference = new WeakReference<>(runnable);
    }

    @Override
    public final void execute() {
        TaskHost runnable = reference.get();
        if (runnable == null) return;
        TaskHost.handleTask(runnable);
    }
}
