package unnamed;

public interface ScheduleContract {
  /**
   * Receives the text a ScheduleHelper produces for the merchant screen's schedule line.
   */
  interface Listener {
    void onStoreIdLoaded(String storeId);
  }
}
