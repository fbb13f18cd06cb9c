/*
 * Declares the logout callbacks: a success message or a failure error.
 */
package unnamed;

public interface LogOutView extends BaseContract {

    interface LogOutCallback {

        public void logOutUserCallbackSuccess(String message);

        public void logOutUserCallbackFailure(String error);
    }
}
