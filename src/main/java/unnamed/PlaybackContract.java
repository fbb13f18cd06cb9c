/*
 * Adds to BaseContract a listener for start, progress (current value, percent and total),
 * completion and error-message events.
 */
package unnamed;

public interface PlaybackContract extends BaseContract {
    interface Listener {
        void onStart();
        void onProgress(int current, float percent, int total);
        void onComplete();
        void onError(String errorMessage);
    }
}
