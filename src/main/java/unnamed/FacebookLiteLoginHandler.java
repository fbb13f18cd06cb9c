/*
 * Login method that starts sign-in by launching the intent that
 * LoginIntentFactory.createFacebookLiteIntent builds from the request. It identifies itself as
 * fb_lite_login. As a Parcelable, it relies on the superclass to write and restore its state.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class FacebookLiteLoginHandler extends AuthMethod {
    /**
     * The Parcelable contract needs this field to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<FacebookLiteLoginHandler> CREATOR = new FacebookLiteLoginHandlerCreator();

    public FacebookLiteLoginHandler(AuthRequest request) {
        super(request);
    }

    @Override
    public String getLoginMethodName() {
        return "fb_lite_login";
    }

    @Override
    public boolean startLogin(AuthRequest.LoginRequest request) {
        // The same fresh e2e value goes into the intent and into the logging extras, so the launch
        // and its log entry match.
        String e2e = AuthRequest.getE2E();
        Intent intent = LoginIntentFactory.createFacebookLiteIntent(authRequest.getActivity(), request.getApplicationId(), request.getPermissions(), e2e, request.isRerequest(), request.hasPublishPermission(), request.getDefaultAudience(), getClientState(request.getAuthId()));
        addLoggingExtra("e2e", e2e);
        // Returns whatever tryIntent reports for launching the intent with the shared login
        // request code.
        return tryIntent(intent, AuthRequest.getLoginRequestCode());
    }

    public FacebookLiteLoginHandler(Parcel source) {
        super(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
