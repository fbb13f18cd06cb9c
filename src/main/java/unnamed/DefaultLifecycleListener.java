package unnamed;

import androidx.annotation.NonNull;

public class DefaultLifecycleListener implements LifecycleListener {

    @Override
    public void onStart(@NonNull PresenterLifecycle lifecycle) {
        lifecycle.onStart();
    }

    /**
     * Stop needs no action; only start is forwarded to the lifecycle.
     */
    @Override
    public void onStop(@NonNull PresenterLifecycle lifecycle) {

    }

}
