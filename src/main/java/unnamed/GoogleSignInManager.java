/*
 * Keeps the current Google sign-in account and options in memory and mirrors them to the Play
 * services Storage. The shared instance is built on the first getInstance call and loads whatever
 * account and options were saved earlier, which may be null. signIn saves to storage and then
 * updates the fields. signOut clears storage and then nulls both fields. Each holds the instance
 * lock while it runs.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

public final class GoogleSignInManager
{
    public GoogleSignInAccount account;
    public GoogleSignInOptions options;
    public Storage storage;

    public static GoogleSignInManager instance;

    public static synchronized GoogleSignInManager getInstance(Context context)
    {
        // The application context is passed so the shared instance does not hold on to a
        // shorter-lived context such as an activity.
        return getOrCreate(context.getApplicationContext());
    }

    public static synchronized GoogleSignInManager getOrCreate(Context context) {
        if (instance == null) {
            instance = new GoogleSignInManager(context);
        }

        return instance;
    }

    public GoogleSignInManager(Context context) {
        this.storage = Storage.getInstance(context);
        this.account = this.storage.getSavedDefaultGoogleSignInAccount();
        this.options = this.storage.getSavedDefaultGoogleSignInOptions();
    }

    public final synchronized void signIn(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
        this.storage.saveDefaultGoogleSignInAccount(googleSignInAccount, googleSignInOptions);
        this.account = googleSignInAccount;
        this.options = googleSignInOptions;
    }

    public final synchronized void signOut() {
        this.storage.clear();
        this.account = null;
        this.options = null;
    }
}
