/*
 * Runnable that delivers a batch of queued events to their handlers, then tells the registry's
 * listeners that dispatch has finished.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchRunnable implements Runnable {
    public final ArrayList callbacks;
    public final ListenerRegistry dispatcher;

    public DispatchRunnable(ArrayList callbacks, ListenerRegistry dispatcher) {
        this.callbacks = callbacks;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        // Each pair holds a handler (first) and the event it receives (second), delivered in list
        // order.
        Iterator pairs = callbacks.iterator();

        while (pairs.hasNext()) {
            Object o = pairs.next();
            Pair pair = (Pair) o;
            ((EventDispatcher.EventHandler) pair.first).handle((Event) pair.second);
        }

        // Listeners are notified only after every handler in the batch has run.
        Iterator listeners = dispatcher.getListeners().iterator();

        while (listeners.hasNext()) {
            ((ListenerRegistry.Listener) listeners.next()).onDispatched(dispatcher);
        }
    }
}
