package unnamed;

/**
 * A {@link Runnable} that drains the given {@link DrainQueue} when run.
 */
public final class DrainTask implements Runnable {

    public final DrainQueue queue;

    public DrainTask(DrainQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        // Calls the static drain with the queue given at construction.
        DrainQueue.drain(queue);
    }

}
