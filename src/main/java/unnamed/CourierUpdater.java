/*
 * Polls one courier's position on the main thread. start builds a tracker whose callback passes
 * latitude, longitude and the heading as text to the listener, then posts a runnable that asks the
 * tracker for the courier and reposts itself. stop removes the pending runnable, which ends the
 * loop.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Follows the courier of the order on screen: its position is looked up again every few seconds
 * until stop().
 */
public class CourierUpdater {
    /**
     * The first request runs as soon as start posts the runnable, then one runs every 10 000 ms.
     */
    public static final long INTERVAL_MILLIS = 10000L;

    public interface Listener {
        void onCourierLocation(Double latitude, Double longitude, String heading);
    }

    public final Listener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CourierLocationTracker tracker;
    public Runnable poll;

    public CourierUpdater(Listener listener) {
        this.listener = listener;
    }

    public void start(Context context, int courierId) {
        // Cancels any earlier loop first, so a second start does not leave two runnables reposting
        // themselves.
        stop();
        tracker = new CourierLocationTracker((latitude, longitude, heading) ->
                listener.onCourierLocation(latitude, longitude, String.valueOf(heading)));
        poll = new Runnable() {
            @Override
            public void run() {
                tracker.startTracking(courierId);
                // Reposting this same instance keeps one pending callback at a time, the one stop
                // removes by reference.
                handler.postDelayed(this, INTERVAL_MILLIS);
            }
        };
        handler.post(poll);
    }

    public void stop() {
        if (poll != null) handler.removeCallbacks(poll);
        poll = null;
    }
}
