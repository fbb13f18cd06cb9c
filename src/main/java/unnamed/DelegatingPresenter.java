/*
 * Passes each request on to a UserRepository model built in the constructor, with a new callback
 * object bound to this presenter. The callbacks reach the view through the static getView
 * accessor. getItems is the only method that returns data directly; every other method delivers
 * its result through its callback.
 */
package unnamed;

import android.util.SparseArray;

public class DelegatingPresenter implements UserPresenter {

    public UserModel model;
    public UserView view;

    public DelegatingPresenter(UserView view) {
        this.view = view;
        model = new UserRepository();
    }

    /**
     * Static accessor for the callback objects, which are built with the presenter and not with
     * the view.
     */
    public static UserView getView(DelegatingPresenter presenter) {
        return presenter.view;
    }

    public void load() {
        model.load(new UserLoadCallback(this));
    }

    public void refresh() {
        model.refresh(new UserRefreshCallback(this));
    }

    public void loadWith(CartProduct cartProduct) {
        model.loadWith(new UserLoadWithCallback(this), cartProduct);
    }

    public void loadById(int id) {
        model.loadById(id, new UserLoadByIdCallback(this));
    }

    public SparseArray getItems(int categoryId) {
        return model.getItems(categoryId);
    }

    public void setEnabled(int id, boolean active) {
        model.setEnabled(id, new UserSetEnabledCallback(this), active);
    }

    public void setValue(int id, int value) {
        model.setValue(id, new UserSetValueCallback(this), value);
    }

    public void loadDefault() {
        model.loadDefault(new UserLoadDefaultCallback(this));
    }

    public void loadByName(int id, String name) {
        model.loadByName(new UserLoadByNameCallback(this), id, name);
    }
}
