/*
 * Pending result tied to an API client; its failed result is the failure status itself.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.Result;

public class StatusPendingResult extends BasePendingResult {
  public StatusPendingResult(GoogleApiClient googleApiClient) {
    super(googleApiClient);
  }

  @Override
  public Result createFailedResult(Status status) {
    // Status implements Result, so it can be returned directly as the failed result.
    return status;
  }
}
