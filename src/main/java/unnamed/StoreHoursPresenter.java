/*
 * Presenter for a merchant screen that owns three helpers, each created with this presenter as its
 * listener, and relays their results to the attached view. attachView and detachView bracket the
 * view's lifetime, and every callback checks for a null view, so results that arrive after detach
 * are dropped. loadTodaySchedule reads view without that check, so it needs a view attached.
 */
package unnamed;

import com.rennoren.client.data.network.merchant.model.ActiveScheduleEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;

import java.util.Calendar;
import java.util.Date;

public class StoreHoursPresenter implements StoreHoursContract, ScheduleContract.Listener, PlaybackContract.Listener, MerchantContract.View {

  public MerchantListener view;
  public ScheduleHelper scheduleHelper = new ScheduleHelper(this);
  public OrderHelper orderHelper = new OrderHelper(this);
  public MerchantPresenter deliveryHelper = new MerchantPresenter(this);

  public void attachView(MerchantListener view) {
    this.view = view;
  }

  public void loadTodaySchedule(MerchantEntity merchant) {
    Calendar now = Calendar.getInstance();
    // Each schedule whose days and hours cover the current moment sets the title, so when several
    // match, the last one in the list is the one that stays shown.
    for (ActiveScheduleEntity activeSchedule : merchant.getActiveSchedules()) {
      Date startTime = DateFormatter.parseHour(activeSchedule.getStartHour());
      Date endTime = DateFormatter.parseHour(activeSchedule.getEndHour());
      if (DateFormatter.isWithinSchedule(now, DateFormatter.combineWithDate(now, startTime),
        DateFormatter.combineWithDate(now, endTime),
        activeSchedule.getStartDay(),
        activeSchedule.getEndDay()
      )) {
        String start = DateFormatter.formatHour(activeSchedule.getStartHour());
        String end = DateFormatter.formatHour(activeSchedule.getEndHour());
        view.showTitle(String.format("%s - %s", start, end));
      }
    }
  }

  @Override public void onStart() {
    if (view != null) view.showProgress();
  }

  public void detachView() {
    view = null;
  }

  public void deleteCart() {
    orderHelper.clearCart();
  }

  public void loadMerchant(int merchantId) {
    deliveryHelper.loadPage(merchantId);
  }

  public void loadCart() {
    orderHelper.loadCart();
  }

  @Override public void onStoreIdLoaded(String storeId) {
    if (view != null) view.showTitle(storeId);
  }

  @Override public void showError(String error) {
    // Shows the empty state instead of the error text.
    if (view != null)  view.showEmpty();
  }

  @Override public void onProgress(int percent, float duration, int position) {
    if (view != null) view.updateRating(percent, duration, position);
  }

  @Override public void showMerchant(MerchantEntity merchant) {

    if (view != null) view.showMerchant(merchant);
  }

  /**
   * An error resets the rating display to zeros rather than showing a message.
   */
  @Override public void onError(String error) {
    if (view != null) view.updateRating(0, 0, 0);
  }

  @Override public void onComplete() {
    if (view != null) view.hideProgress();
  }
}
