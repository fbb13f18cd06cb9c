/*
 * Lifecycle hooks for a presenter: start, stop and destroy.
 */
package unnamed;

public interface PresenterLifecycle {
    void onStart();

    void onStop();

    void onDestroy();
}
