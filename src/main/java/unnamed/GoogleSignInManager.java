package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInManager
{
    public GoogleSignInAccount account;
    public GoogleSignInOptions options;
    public GoogleSignInStorage storage;

    public static GoogleSignInManager instance;

    public static synchronized GoogleSignInManager getInstance(Context context)
    {
        return getOrCreate(context.getApplicationContext());
    }

    public static synchronized GoogleSignInManager getOrCreate(Context context) {
        if (instance == null) {
            instance = new GoogleSignInManager(context);
        }

        return instance;
    }

    public GoogleSignInManager(Context context) {
        this.storage = GoogleSignInStorage.getInstance(context);
        this.account = this.storage.getSavedAccount();
        this.options = this.storage.getSavedOptions();
    }

    public final synchronized void signIn(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
        this.storage.save(googleSignInAccount, googleSignInOptions);
        this.account = googleSignInAccount;
        this.options = googleSignInOptions;
    }

    public final synchronized void signOut() {
        this.storage.clear();
        this.account = null;
        this.options = null;
    }
}
