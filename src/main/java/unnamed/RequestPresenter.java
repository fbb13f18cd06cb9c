/*
 * request passes the id and string coordinates to a repository that is built with this presenter.
 * The repository reports back through handleSuccess or handleError, and each is passed on to the
 * listener.
 */
package unnamed;

public class RequestPresenter implements RequestContract {
    public ResultCallback listener;
    public DeliveryPriceSource repository;

    public RequestPresenter(ResultCallback listenerImpl) {
        listener = listenerImpl;
        repository = new DeliveryPriceInteractor(this);
    }

    public void request(int id, String latitude, String longitude) {
        repository.requestPrice(id, latitude, longitude);
    }

    public void handleError(String message) {
        listener.onError(message);
    }

    @Override
    public void handleSuccess(String cost) {
        listener.onSuccess(cost);
    }
}
