package unnamed;

import java.util.ArrayList;

/**
 * Shows the recent searches, newest first.
 */
public interface SearchQueriesView extends BaseContract {

    void showSearchQueries(ArrayList<String> queries);
}
