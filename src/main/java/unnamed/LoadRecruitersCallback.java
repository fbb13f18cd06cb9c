/*
 * Answers a search-queries request for the given UserInteractor: the list of queries goes to the
 * view's showSearchQueries, and an error's message goes to showError.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Shows the recent searches stored on the device.
 */
public class LoadRecruitersCallback implements UserDataSource.SearchQueriesCallback {

    public final UserInteractor interactor;

    public LoadRecruitersCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Requires the view to implement SearchQueriesView, or the cast fails.
     */
    @Override
    public void onSuccess(ArrayList<String> queries) {
        ((SearchQueriesView) UserInteractor.getView(interactor)).showSearchQueries(queries);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
