/*
 * Asks the Facebook Graph API for the current user's profile with the given access token and
 * reports back through ProfileCallback. fetchProfile builds a me-request whose callback pulls out
 * email, first name and last name. requestProfileFields sets the field list and runs the request
 * asynchronously, so the callback fires later.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import org.json.JSONException;

public class ProfileRequester {

    public ProfileCallback profileCallback;

    public ProfileRequester(ProfileCallback profileCallback) {
        this.profileCallback = profileCallback;
    }

    public void fetchProfile(final AccessToken accessToken) {
        requestProfileFields(GraphRequest.newMeRequest(accessToken,
                (jsonObject, response) -> {
                    // Each value stays an empty string when its key is absent.
                    String name = "", surname = "", email = "";
                    try {
                        email = jsonObject.has("email")
                                ? jsonObject.getString("email")
                                : "";
                        name = jsonObject.has("first_name")
                                ? jsonObject.getString("first_name")
                                : "";
                        surname = jsonObject.has("last_name")
                                ? jsonObject.getString("last_name")
                                : "";
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        profileCallback.onProfileError();
                    } catch (NullPointerException ex) {
                        // Covers a null jsonObject, in which case the has() calls throw.
                        ex.fillInStackTrace();
                        profileCallback.onProfileError();
                    }
                    // Also runs after either catch, so a failure gives onProfileError followed by
                    // onProfileLoaded with whatever values were read before it.
                    profileCallback.onProfileLoaded(email, name, surname);
                })
        );
    }

    public final void requestProfileFields(GraphRequest request) {
        Bundle parameters = new Bundle();
        // Only the listed fields come back. The callback uses just email and the two names.
        parameters.putString("fields", "id,first_name,last_name,email,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public interface ProfileCallback {
        void onProfileLoaded(String email, String firstName, String lastName);

        void onProfileError();
    }
}
