package unnamed;

import java.util.ArrayList;

/**
 * MainPresenter as its UserInteractor sees it, and the listener of its stored address list.
 */
public interface AddressListContract extends BaseContract {
    void onError(String msg);

    @Override
    default void showError(String message) {
        onError(message);
    }

    interface Callback {
        void showError(String msg);

        void showAddresses(ArrayList<String> addresses);
    }
}
