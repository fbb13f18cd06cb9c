package unnamed;

import com.rennoren.client.RennorenApplication;

/**
 * Records that a store order was created (the "Order Created View" analytics event).
 */
public class CheckoutTracker {

  public final CheckoutPresenter presenter;

  public CheckoutTracker(CheckoutPresenter presenter) {
    this.presenter = presenter;
  }

  public void start() {
    new AnalyticsTracker(RennorenApplication.getInstance()).trackOrderCreatedView();
  }
}
