/*
 * Runnable that, when run, passes its owner to DeferredTaskOwner.runPending.
 */
package unnamed;

public class DeferredRunnable implements Runnable {
    public final DeferredTaskOwner owner;

    public DeferredRunnable(DeferredTaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DeferredTaskOwner.runPending(owner);
    }
}
