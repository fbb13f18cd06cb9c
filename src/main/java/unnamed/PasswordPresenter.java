package unnamed;

/**
 * Checks the client point of a delivery-fee request before it is sent.
 */
public class PasswordPresenter {

  public final SettingsContract.ContractCallback callback;

  public PasswordPresenter(SettingsContract.ContractCallback callback) {
    this.callback = callback;
  }

  /**
   * A point must be "lat,lng" with two numbers. Otherwise the loading state is ended, since no fee
   * can be asked for.
   */
  public boolean validate(String point) {
    boolean valid = false;
    if (point != null) {
      String[] parts = point.split(",");
      try {
        valid = parts.length == 2 && !Double.isNaN(Double.parseDouble(parts[0].trim()))
            && !Double.isNaN(Double.parseDouble(parts[1].trim()));
      } catch (NumberFormatException e) {
        valid = false;
      }
    }
    if (!valid) callback.setLoading(false);
    return valid;
  }
}
