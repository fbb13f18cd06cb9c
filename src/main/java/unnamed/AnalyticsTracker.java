/*
 * Sends named screen-view and account events to Mixpanel through one client obtained at
 * construction. Each public method checks the client for null and then acts, so a missing client
 * turns tracking into a no-op instead of throwing. Login and signup call identify before tracking,
 * so that event and later ones are tied to the given profile id. stopSession flushes queued events
 * and resetSession clears the stored identity.
 */
package unnamed;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class AnalyticsTracker
{
    /**
     * Every method below tests this for null before use, because getInstance may hand back no
     * client.
     */
    public MixpanelAPI tracker;

    public AnalyticsTracker(Context context)
    {
        tracker = MixpanelAPI.getInstance(context, "");
    }

    public void trackHomeView()
    {
        if(tracker != null) {
            tracker.track("Home View");
        }
    }

    public void trackSignupView()
    {
        if(tracker != null) {
            tracker.track("Signup View");
        }
    }

    public void trackSignupCodeView()
    {
        if(tracker != null) {
            tracker.track("Signup Code View");
        }
    }

    public void trackSignupBusinessView()
    {
        if(tracker != null) {
            tracker.track("Signup Business View");
        }
    }

    public void trackSignupPersonView()
    {
        if(tracker != null) {
            tracker.track("Signup Person View");
        }
    }

    public void trackOrderCreatedView()
    {
        if(tracker != null) {
            tracker.track("Order Created View");
        }
    }

    public void trackOrderCreateView()
    {
        if(tracker != null) {
            tracker.track("Order Create View");
        }
    }

    public void trackActiveOrdersView()
    {
        if(tracker != null) {
            tracker.track("Order Active List View");
        }
    }

    public void trackPastOrdersView()
    {
        if(tracker != null) {
            tracker.track("Order Past List View");
        }
    }

    public void onLoginSuccess(String profile_id)
    {
        if(tracker != null) {
            // Identify has to come first; tracking before it would attribute the success event to
            // the previous identity.
            tracker.identify(profile_id);
            tracker.track("Login Success");
        }
    }

    public void stopSession()
    {
        if(tracker != null) {
            // Pushes events still queued in memory to the server now, rather than waiting for the
            // next scheduled upload.
            tracker.flush();
        }
    }

    public void onSignupSuccess(String profile_id)
    {
        if(tracker != null) {
            tracker.identify(profile_id);
            tracker.track("Signup Success");
        }
    }

    public void resetSession()
    {
        if(tracker != null) {
            tracker.reset();
        }
    }

    /** The order screen's calls: it opens (start), creates an order, and is left (release). */
    public void start()
    {
        trackOrderCreateView();
    }

    public void onOrderCreated()
    {
        trackOrderCreatedView();
    }

    public void release()
    {
        stopSession();
    }
}
