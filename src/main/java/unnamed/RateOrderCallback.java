package unnamed;

/**
 * Reports the rating of a store order.
 * Nothing is reported while the interactor has no view.
 */
public class RateOrderCallback implements OrderStoreRepository.RateOrderStoreCallback {

    public final OrderStoreInteractor interactor;

    public RateOrderCallback(OrderStoreInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(String message) {
        if (OrderStoreInteractor.getView(interactor) != null) {
            ((RateOrderView) OrderStoreInteractor.getView(interactor)).onRateSaved(message);
        }
    }

    @Override
    public void onError(String message) {
        if (OrderStoreInteractor.getView(interactor) != null) {
            OrderStoreInteractor.getView(interactor).showError(message);
        }
    }
}
