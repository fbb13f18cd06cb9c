/*
 * Decodes incoming binder transactions for the sign-in revocation service: code 1 calls
 * revokeAccess and code 2 calls signOut, and both report the call as handled. Any other code
 * returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RevocationServiceStub extends BinderStub implements RevocationService {
  public RevocationServiceStub() {
    super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        revokeAccess();
        return true;
      case 2:
        signOut();
        return true;
      default:
        return false;
    }
  }
}
