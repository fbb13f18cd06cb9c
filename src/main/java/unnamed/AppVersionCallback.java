/*
 * Passes the data source's app-version reply to the interactor's view. On success it casts that
 * view to AppVersionView, so the view must implement it or a ClassCastException follows; an error
 * goes to showError.
 */
package unnamed;

import com.rennoren.client.data.entity.AppVersionEntity;

/**
 * Hands the app version the server asks for to the view.
 */
public class AppVersionCallback implements UserDataSource.AppVersionCallback {

    public final UserInteractor interactor;

    public AppVersionCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(AppVersionEntity appVersion) {
        ((AppVersionView) UserInteractor.getView(interactor)).showAppVersion(appVersion);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
