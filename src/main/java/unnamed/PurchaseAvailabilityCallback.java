package unnamed;

import com.rennoren.client.data.entity.AvailabilityPurchaseEntity;

/**
 * Shows whether purchases can be made at the place.
 * Nothing is reported while the interactor has no view.
 */
public class PurchaseAvailabilityCallback implements OrderStoreRepository.CheckPurchaseAvailabilityCallback {

    public final OrderStoreInteractor interactor;

    public PurchaseAvailabilityCallback(OrderStoreInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onResult(AvailabilityPurchaseEntity availability) {
        if (OrderStoreInteractor.getView(interactor) != null) {
            ((OrderStoreView) OrderStoreInteractor.getView(interactor)).showAvailability(availability);
        }
    }

    @Override
    public void onError(String message) {
        if (OrderStoreInteractor.getView(interactor) != null) {
            OrderStoreInteractor.getView(interactor).showOrderError(message);
        }
    }
}
