package unnamed;

/**
 * Holds the listener that receives the merchant screen's schedule line.
 */
public class ScheduleHelper {

  public final ScheduleContract.Listener listener;

  public ScheduleHelper(ScheduleContract.Listener listener) {
    this.listener = listener;
  }
}
