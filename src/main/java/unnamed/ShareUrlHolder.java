/*
 * A lazily created singleton login manager. Its login requests carry the stored Uri as redirect
 * URI when one has been set, and otherwise stay as the superclass built them.
 */
package unnamed;

import android.net.Uri;

import java.util.Collection;

public class ShareUrlHolder extends BaseLoginManager {

    public static volatile ShareUrlHolder instance;

    public Uri uri;

    public static ShareUrlHolder getInstance() {
        // Double-checked locking: volatile makes the finished instance visible to other threads,
        // and the second check under the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (ShareUrlHolder.class) {
                if (instance == null) {
                    instance = new ShareUrlHolder();
                }
            }
        }
        return instance;
    }


    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public AuthRequest.LoginRequest createLoginRequest(Collection<String> permissions) {
        AuthRequest.LoginRequest loginRequest = super.createLoginRequest(permissions);
        Uri uri = getUri();
        if (uri != null) {
            loginRequest.setRedirectUri(uri.toString());
        }
        return loginRequest;
    }
}
