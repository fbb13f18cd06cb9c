/*
 * Builds a FacebookProfile from a profile JSON object and sets it as the current profile. Errors
 * are only logged under the profile tag, so the current profile stays unchanged.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.facebook.FacebookException;

import org.json.JSONObject;

public final class FacebookProfileCallback implements Utility.ProfileCallback {
    @Override
    public void onCompleted(JSONObject jsonObject) {
        String id = jsonObject.optString("id");
        if (id == null)
            return;
        String firstName = jsonObject.optString("first_name");
        String middleName = jsonObject.optString("middle_name");
        String lastName = jsonObject.optString("last_name");
        String name = jsonObject.optString("name");
        String pictureUrl = jsonObject.optString("link");
        // The "link" value is parsed into a Uri and becomes the profile's last constructor
        // argument.
        Uri linkUri = (pictureUrl != null ? Uri.parse(pictureUrl) : null);

        // Create new profile object
        FacebookProfile profile = (new FacebookProfile(id, firstName, middleName, lastName, name, linkUri));

        // The profile is set only after every field has been read, so a partly built profile is
        // never installed.
        FacebookProfile.setCurrentProfile(profile);
    }

    @Override
    public void onError(FacebookException error) {
        Log.e(FacebookProfile.getTag(), "Got unexpected exception: " + error);
    }
}
