package unnamed;

/**
 * Reports the cancellation of a store order to its tracking screen.
 * Nothing is reported while the interactor has no view.
 */
public class CancelOrderCallback implements OrderStoreRepository.CancelStoreOrderCallback {

    public final OrderStoreInteractor interactor;

    public CancelOrderCallback(OrderStoreInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(String message) {
        if (OrderStoreInteractor.getView(interactor) != null) {
            ((TrackingOrderView) OrderStoreInteractor.getView(interactor)).showOrderCancelled(message);
        }
    }

    @Override
    public void onError(String message) {
        if (OrderStoreInteractor.getView(interactor) != null) {
            ((TrackingOrderView) OrderStoreInteractor.getView(interactor)).showCancelOrderError(message);
        }
    }
}
