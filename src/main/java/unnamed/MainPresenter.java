package unnamed;

import java.util.ArrayList;

/**
 * Connects the address list callback to a UserInteractor that this presenter creates.
 */
public class MainPresenter implements AddressListContract {
    public UserInteractor presenter;
    public AddressListContract.Callback callback;

    public MainPresenter(AddressListContract.Callback callback) {
        this.callback = callback;
        // The interactor is built with this presenter, after the callback is assigned.
        presenter = new UserInteractor(this);
    }

    @Override
    public void onError(String msg) {
        callback.showError(msg);
    }

    public void load() {
        presenter.loadLocalAddresses();
    }

    public void showList(ArrayList<String> arrayList) {
        callback.showAddresses(arrayList);
    }
}
