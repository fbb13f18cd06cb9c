/*
 * Pages through purse movements for an attached view. loadMore requests currentPage while it does
 * not exceed totalPages, and onSuccess advances the page and takes the page count from the result.
 * onError leaves the page unchanged, so the next loadMore retries it.
 */
package unnamed;

import com.rennoren.client.data.entity.PurseMovementResult;

public class PurseMovementsPresenter implements PurseMovementsPresenterContract, PurseMovementsSource.Callback {

    public PurseMovementView view;
    public int totalPages = 1;
    public int currentPage = 1;
    public PurseMovementsInteractor pager;

    public PurseMovementsPresenter() {
        this.pager = new PurseMovementsInteractor(this);
    }

    public void attachView(PurseMovementView view) {
        this.view = view;
    }

    public void resetPage() {
        this.currentPage = 1;
    }

    public void detachView() {
        this.view = null;
    }

    public void loadMore() {
        if (view != null) {
            if (currentPage <= totalPages) {
                // The loading-more indicator appears only after page one. For example, if page 1
                // reports 2 pages, page 2 loads and currentPage becomes 3, and the next call only
                // hides the indicator.
                if (currentPage > 1) view.showLoadingMore();
                this.pager.loadPage(currentPage);
            } else {
                view.hideLoadingMore();
            }
        }
    }

    @Override
    public void onSuccess(PurseMovementResult result) {
        this.currentPage++;
        this.totalPages = result.getNumberPages();
        if (view != null) {
            view.showPurseMovements(result.getPurseMovements());
            view.hideLoadingMore();
        }
    }

    @Override
    public void onError(String message) {
        if (view != null) {
            view.showError(message);
            view.hideLoadingMore();
        }
    }
}
