/*
 * Keeps a single Profile as a JSON string under one fixed key in private shared preferences. Save
 * writes that key, load parses it back, and clear removes it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the current profile as JSON in shared preferences.
 */
public final class CachedProfileStore{

	private static final String CACHED_PROFILE_KEY = "com.facebook.ProfileManager.CachedProfile";

	public final SharedPreferences prefs;

	public CachedProfileStore(){
		prefs = FacebookSdk.getApplicationContext().getSharedPreferences(
				"com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE );
	}

	public void saveProfile( Profile profile ){
		Validate.notNull( profile, "profile" );
		JSONObject jsonObject = profile.toJSONObject();
		// A profile whose JSON form is null leaves any stored value unchanged.
		if( jsonObject != null )
			prefs.edit().putString( CACHED_PROFILE_KEY, jsonObject.toString() ).apply();
	}

	public Profile loadProfile(){
		String jsonObjectString = prefs.getString( CACHED_PROFILE_KEY, null );
		// A missing key and a stored string that fails to parse both yield null.
		if( jsonObjectString != null )
			try{
				JSONObject jsonObject = new JSONObject( jsonObjectString );
				return new Profile( jsonObject );
			}catch( JSONException je ){
				return null;
			}

		return null;
	}

	public void clearProfile(){
		prefs.edit().remove( CACHED_PROFILE_KEY ).apply();
	}

}
