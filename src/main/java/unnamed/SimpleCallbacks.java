package unnamed;

/**
 * Interface shared between UserViews with simple callback
 */
public interface SimpleCallbacks extends UserView {

    /**
     * Reports either a success message or an error string, for operations that return no data.
     */
    interface ResultCallback {
        void onSuccess(String message);

        void onError(String error);
    }
}
