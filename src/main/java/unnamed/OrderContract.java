package unnamed;

/**
 * What OrderCheckoutPresenter tells its screen apart from the interactor results: a plain message.
 */
public interface OrderContract {
    void onMessage(String message);
}
