/*
 * Binder stub for the certificates API, whose asInterface turns an IBinder into that interface. A
 * null binder gives null. A binder whose local interface already implements the API is cast and
 * returned directly, and any other binder gets wrapped in a proxy that forwards calls through it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesStub extends BinderStub implements IGoogleCertificatesApi {

  public static IGoogleCertificatesApi asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // The lookup string must match the descriptor the other side uses, or the local implementation
    // is never found and a proxy is built instead.
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
    if (queryLocalInterface instanceof IGoogleCertificatesApi) {
      return (IGoogleCertificatesApi) queryLocalInterface;
    }
    return new GoogleCertificatesProxy(iBinder);
  }

  protected GoogleCertificatesStub() {
    super(null);
  }
}
