package unnamed;

/**
 * Shows the coverage of the place, or the error text in its stead.
 * Nothing is reported while the interactor has no view.
 */
public class CheckCoverageCallback implements OrderStoreRepository.CheckCoverageCallback {

    public final OrderStoreInteractor interactor;

    public CheckCoverageCallback(OrderStoreInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onResult(String result) {
        if (OrderStoreInteractor.getView(interactor) != null) {
            ((OrderStoreView) OrderStoreInteractor.getView(interactor)).showCoverage(result);
        }
    }
}
