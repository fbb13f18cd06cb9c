/*
 * Runs every task in the pending queue, passing true to each, and clears the shared running flag
 * afterwards. The finally block clears the flag even when a task throws, though the tasks after
 * the failing one are then skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class PendingTaskRunner implements Runnable {
    public PendingTaskRunner() {
    }

    @Override
    public void run() {
        try {
            // Unchecked cast: the queue is assumed to hold only Task objects.
            List<PendingTasks.Task> tasks = (List<PendingTasks.Task>) PendingTasks.getQueue();
            Iterator<PendingTasks.Task> iterator = tasks.iterator();
            while (iterator.hasNext()) {
                PendingTasks.Task task = iterator.next();
                PendingTasks.Task.execute(task, true);
            }
        } finally {
            // Resetting the flag here ties its state to the end of this loop, whatever the
            // outcome.
            PendingTasks.getRunningFlag().set(false);
        }
    }
}
