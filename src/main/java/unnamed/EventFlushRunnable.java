package unnamed;

import java.util.concurrent.TimeUnit;

public final class EventFlushRunnable implements Runnable {
    public final CacheKey event;
    public final EventProcessor handler;

    public EventFlushRunnable(CacheKey cacheKey, EventProcessor processor) {
        this.event = cacheKey;
        this.handler = processor;
    }

    @Override
    public void run() {
        // The event is stored before the size check so it counts toward the threshold.
        SessionStore.getInstance().addEvent(this.event, this.handler);

        // check to see if more than 100 events are in the store.
        //if yes, flush
        //if no, check to see if flushTimer is still running.
        //start timer if not running.
        if ((FlushSettings.getPolicy() != FlushSettings.PolicyMode.EXPLICIT_ONLY) && (SessionStore.getInstance().size() > 100)) {
            SessionStore.flush(FlushReason.EVENT_THRESHOLD);
        } else if (SessionStore.getFlushFuture() == null) {
            // A 15-second flush is scheduled only when none is pending. Under EXPLICIT_ONLY the
            // threshold is skipped but the timer is still scheduled.
            SessionStore.setFlushFuture(
                    SessionStore.getScheduler().schedule(SessionStore.getFlushRunnable(), 15L, TimeUnit.SECONDS));
        }
    }
}
