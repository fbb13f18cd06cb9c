/*
 * A completion callback that removes its source from the registry's pending sources, whatever task
 * is passed in.
 */
package unnamed;

public final class RemoveListenerCallback implements SuccessListener {

    public final TaskRegistry registry;
    public final TaskSource source;

    public RemoveListenerCallback(TaskRegistry registry, TaskSource source) {
        this.registry = registry;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        TaskRegistry.getPendingSources(registry).remove(source);
    }
}
