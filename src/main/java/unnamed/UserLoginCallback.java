/*
 * Once a user is loaded, stores it on the presenter and then asks the presenter's request helper
 * to load delivery windows; errors go to showError.
 */
package unnamed;

import com.rennoren.client.data.network.user.model.User;

public class UserLoginCallback implements UserProvider.DestinationListener {

    public final DeliveryWindowLoader presenter;

    public UserLoginCallback(DeliveryWindowLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUserLoaded(User user) {
        // The user is stored before the load is triggered, so the delivery-window request runs
        // with it already set.
        DeliveryWindowLoader.setUser(presenter, user);
        DeliveryWindowLoader.getRequestHelper(presenter).loadDeliveryWindows();
    }

    @Override
    public void onError(String errorMessage) {
        presenter.showError(errorMessage);
    }

}
