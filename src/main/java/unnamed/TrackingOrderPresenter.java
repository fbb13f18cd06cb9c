package unnamed;

/**
 * The store order interactor with the attach/detach life cycle of a screen: getOrder and
 * cancelOrder report to the attached TrackingOrderView, and nothing is reported once it is
 * detached.
 */
public class TrackingOrderPresenter extends OrderStoreInteractor {

  public TrackingOrderPresenter() {
    super(null);
  }

  public void attachView(TrackingOrderView view) {
    this.view = view;
  }

  public void detachView() {
    this.view = null;
  }
}
