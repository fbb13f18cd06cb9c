/*
 * Delivers notifications to one listener on a given Looper's thread. post wraps a Notifier in a
 * handler message, and the handler unwraps it and calls notifyListener on that thread. clear drops
 * the listener, so later notifications go to onListenerUnavailable instead. A ListenerKey pairs
 * the listener with a string tag for identity-based lookup.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.os.Handler;
import com.google.android.gms.common.internal.Preconditions;

public final class ListenerDispatcher<L> {

    public final ListenerHandler handler;
    /**
     * Volatile so that a clear made on one thread is seen by the Looper thread that reads the
     * field.
     */
    public volatile L listener;
    public final ListenerKey<L> listenerKey;

    public ListenerDispatcher(Looper looper, L listener, String listenerKey) {
        this.handler = new ListenerHandler(looper);
        Preconditions.checkNotNull(listener, "Listener must not be null");
        this.listener = listener;
        Preconditions.checkNotEmpty(listenerKey);
        this.listenerKey = new ListenerKey<L>(listener, listenerKey);
    }

    public final void post(Notifier<? super L> notifier) {
        Preconditions.checkNotNull(notifier, "Notifier must not be null");
        Message message = handler.obtainMessage(1, notifier);
        handler.sendMessage(message);
    }

    public final ListenerKey<L> getListenerKey() {
        return listenerKey;
    }

    public final void notifyListener(Notifier<? super L> notifier) {
        // Read once into a local, so a concurrent clear cannot null the field between the check
        // and the call.
        L listenerAlias = this.listener;
        if (listenerAlias == null) {
            notifier.onListenerUnavailable();
            return;
        }
        try {
            notifier.onNotify(listenerAlias);
        } catch (RuntimeException runtimeException) {
            notifier.onListenerUnavailable();
            throw runtimeException;
        }
    }

    public final void clear() {
        this.listener = null;
    }

    public interface Notifier<L> {
        void onNotify(L listener);

        void onListenerUnavailable();
    }

    private final class ListenerHandler extends Handler {
        ListenerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            // post only ever sends message code 1, so any other code fails this check.
            Preconditions.checkArgument(message.what == 1);
            notifyListener((Notifier<? super L>) message.obj);
        }
    }

    public static final class ListenerKey<L> {

        public final L listener;
        public final String tag;

        public ListenerKey(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> listenerKey = (ListenerKey<?>) o;
            // Listeners are compared by reference, not equals, which matches the identity hash
            // below.
            return (listener == listenerKey.listener && tag.equals(listenerKey.tag));
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }
}
