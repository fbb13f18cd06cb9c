/*
 * Declares the callback for an order's rated amount or an error message.
 */
package unnamed;

public interface OrderRateView extends BaseContract {

    interface RateCallback {
        void onAmount(double amount);

        void onError(String message);
    }

}
