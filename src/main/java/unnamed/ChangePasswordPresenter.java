/*
 * Sends a password change through a new UserRestDataSource and reports success, or the error text,
 * to the attached ChangePasswordView. attachView must come before changePassword for a result to
 * show. After detachView both callbacks find a null view and drop the result instead of throwing.
 */
package unnamed;

import com.rennoren.client.data.entity.ChangePasswordEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;

/**
 * Sends the current and the new password. The screen validates both before calling.
 */
public class ChangePasswordPresenter {

    public ChangePasswordView view;

    public void attachView(ChangePasswordView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void changePassword(String actualPassword, String newPassword) {
        new UserRestDataSource().changePassword(new UserDataSource.ChangePasswordCallback() {
            @Override
            public void onSuccess(String message) {
                if (view != null) view.onPasswordChanged();
            }

            @Override
            public void onError(String error) {
                if (view != null) view.showError(error);
            }
        }, new ChangePasswordEntity(actualPassword, newPassword));
    }
}
