/*
 * Wraps a Play services Status in an ApiException, using the resolvable subclass when the status
 * has a resolution a caller can start.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * ApiException factory class
 *
 */
public class ApiExceptionFactory
{
    public static ApiException toApiException(Status status)
    {
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
