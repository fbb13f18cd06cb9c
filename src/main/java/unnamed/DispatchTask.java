/*
 * Runnable that, on run, calls y() and then b(task) on the object returned by
 * TaskScheduler.a(owner), in that order.
 */
package unnamed;

public final class DispatchTask implements Runnable {

    public final ScheduledTask task;
    public final TaskScheduler owner;

    public DispatchTask(TaskScheduler scheduleId, ScheduledTask taskInfo) {
        this.owner = scheduleId;
        this.task = taskInfo;
    }

    @Override
    public final void run() {
        TaskScheduler.a(owner).y();
        TaskScheduler.a(owner).b(task);
    }
}
