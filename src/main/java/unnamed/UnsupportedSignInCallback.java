/*
 * A sign-in callback stub whose two result methods both throw UnsupportedOperationException, so
 * any delivered sign-in or status result fails at once.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class UnsupportedSignInCallback extends SignInCallbacksStub {
    @Override
    public void onSignInResult(GoogleSignInAccount account, Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusResult(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
