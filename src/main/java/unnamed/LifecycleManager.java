/*
 * Tracks started and destroyed state and passes lifecycle events on to registered listeners. Each
 * new listener is told the current state at once, so late registrants catch up. Listeners are held
 * weakly, so an otherwise unreachable listener drops out without removeListener.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

/**
 * A simple {@link Lifecycle} implementation that adds and removes
 * listeners and forwards on lifecycle events.
 */
public class LifecycleManager implements Lifecycle {
    public final Set<LifecycleListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());

    public boolean isStarted;
    public boolean isDestroyed;

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);

        // Exactly one callback replays the state: destroyed takes precedence over started, and a
        // listener added before any start gets onStop.
        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public void onStart() {
        isStarted = true;
        // Loops over Util.getSnapshot rather than the live set, so callbacks that add or remove
        // listeners do not change the loop in progress.
        for (LifecycleListener lifecycle : Util.getSnapshot(listeners)) {
            lifecycle.onStart();
        }
    }

    public void onStop() {
        isStarted = false;
        for (LifecycleListener lifecycle : Util.getSnapshot(listeners)) {
            lifecycle.onStop();
        }
    }

    public void onDestroy() {
        // Never reset, so any listener added afterwards gets onDestroy immediately.
        isDestroyed = true;
        for (LifecycleListener lifecycle : Util.getSnapshot(listeners)) {
            lifecycle.onDestroy();
        }
    }
}
