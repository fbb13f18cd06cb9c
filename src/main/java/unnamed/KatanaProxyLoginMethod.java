/*
 * A login method that starts authorization by building a proxy auth intent from the request and
 * returning the result of tryIntent with the login request code. Its state goes into and out of a
 * Parcel through the superclass, and CREATOR rebuilds it.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class KatanaProxyLoginMethod extends AuthMethod {

    public static final Parcelable.Creator<KatanaProxyLoginMethod> CREATOR = new KatanaProxyLoginMethodCreator();

    public KatanaProxyLoginMethod(AuthRequest loginClient) {
        super(loginClient);
    }

    @Override
    public boolean startAuthorization(AuthRequest.LoginRequest request) {
        // A fresh value is made for each attempt, and the same string goes into the intent and the
        // logging extra, so both carry one value.
        String e2e = AuthRequest.createE2E();
        Intent intent = LoginIntentFactory.createProxyAuthIntent(loginClient.getContext(), request.getApplicationId(), request.getPermissions(), e2e, request.isRerequest(), request.hasPublishPermission(), request.getDefaultAudience(), getClientState(request.getAuthId()));
        addLoggingExtra("", e2e);
        return this.tryIntent(intent, AuthRequest.getLoginRequestCode());
    }

    @Override
    public String getNameKey() {
        return "katana_proxy_auth";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    public KatanaProxyLoginMethod(Parcel source) {
        super(source);
    }
}
