/*
 * Lifecycle that treats its host as already started: each added listener gets onStart at once, and
 * removal does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public class DefaultLifecycleListener implements Lifecycle {

    @Override
    public void addListener(@NonNull LifecycleListener lifecycle) {
        lifecycle.onStart();
    }

    @Override
    public void removeListener(@NonNull LifecycleListener lifecycle) {

    }

}
