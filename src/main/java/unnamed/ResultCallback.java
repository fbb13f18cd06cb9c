package unnamed;

import com.facebook.GraphRequest;

/**
 * Callback that receives a Graph API request.
 */
public interface ResultCallback {
    void onResult(GraphRequest eventDispatcher);
}
