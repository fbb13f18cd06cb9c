/*
 * Binder receiver for sign-in results that unpacks each incoming transaction by its code and calls
 * the matching abstract callback.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {

    public SignInCallbacksStub() {
        // This interface descriptor goes to the base stub and has to match the one the sending
        // side uses.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 101 reads an account and then a status, in that order, while 102 and 103 read one
        // status each. Any other code returns false with nothing written to reply, which marks it
        // as unhandled.
        switch (code) {
            case 101:
                onSignIn(ParcelReader.createTypedObject(data, GoogleSignInAccount.CREATOR), ParcelReader.createTypedObject(data, Status.CREATOR));
                reply.writeNoException();
                return true;
            case 102:
                onSignOut(ParcelReader.createTypedObject(data, Status.CREATOR));
                reply.writeNoException();
                return true;
            case 103:
                onRevokeAccess(ParcelReader.createTypedObject(data, Status.CREATOR));
                reply.writeNoException();
                return true;

            default:
                return false;
        }
    }
}
