/*
 * Lets callers add activity lifecycle listeners to the application and later remove all of them in
 * one call. The constructor takes the Application from any context's application context and
 * builds the registry only on API 14 or higher, since that is the level the registration calls are
 * marked for. Below that level the registry stays null, so register returns false and unregister
 * does nothing. Each listener is wrapped in an adapter that is handed to the platform and
 * remembered in the registry's set, and unregister walks that set.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ActivityLifecycleTracker {
    public final Application application;
    /**
     * Null below API 14, which is why both register and unregister check it first.
     */
    public LifecycleRegistry tracker;

    static class LifecycleRegistry {
        public final Application application;
        /**
         * Holds the adapters, not the caller's listeners, because the adapters are the objects the
         * platform knows. Each registration creates a new adapter, so registering the same
         * listener twice adds two entries and two platform registrations.
         */
        public final Set<Application.ActivityLifecycleCallbacks> callbacks;

        public LifecycleRegistry(Application application) {
            this.callbacks = new HashSet<Application.ActivityLifecycleCallbacks>();
            this.application = application;
        }

        /**
         * Static forwarders let the outer class call the registry's instance methods through one
         * entry point.
         */
        public static boolean register(LifecycleRegistry registry, ActivityLifecycleCallback callback) {
            return registry.registerCallback(callback);
        }

        public static void unregister(LifecycleRegistry registry) {
            registry.unregisterCallbacks();
        }

        @TargetApi(value=14)
        public final void unregisterCallbacks() {
            for (final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : this.callbacks) {
                this.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            }
        }

        @TargetApi(value=14)
        public final boolean registerCallback(final ActivityLifecycleCallback activityLifecycleCallback) {
            // With a null application nothing is wrapped or registered, and false tells the caller
            // so.
            if (this.application != null) {
                final LifecycleCallbacksAdapter adapter = new LifecycleCallbacksAdapter(this, activityLifecycleCallback);
                // The adapter is registered with the platform before it is stored, and both steps
                // happen only on this branch.
                this.application.registerActivityLifecycleCallbacks(adapter);
                this.callbacks.add(adapter);
                return true;
            }
            return false;
        }
    }

    public ActivityLifecycleTracker(Context context) {
        // The cast requires the application context to be an Application, otherwise it throws
        // ClassCastException.
        this.application = (Application) context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 14) {
            this.tracker = new LifecycleRegistry(this.application);
        }
    }

    public boolean register(final ActivityLifecycleCallback activityLifecycleCallback) {
        return this.tracker != null && LifecycleRegistry.register(this.tracker, activityLifecycleCallback);
    }

    public void unregister() {
        if (this.tracker != null) {
            LifecycleRegistry.unregister(this.tracker);
        }
    }

    /**
     * Subclasses must handle created, started and resumed; the other four events default to doing
     * nothing.
     */
    public static abstract class ActivityLifecycleCallback {
        public void onActivityDestroyed(final Activity activity) {
        }

        public void onActivityPaused(final Activity activity) {
        }

        public abstract void onActivityResumed(final Activity p0);

        public void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        }

        public abstract void onActivityStarted(final Activity p0);

        public void onActivityStopped(final Activity activity) {
        }

        public abstract void onActivityCreated(final Activity p0, final Bundle p1);
    }

}
