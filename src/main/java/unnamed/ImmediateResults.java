/*
 * Builds PendingResult objects that already hold their result when returned, tied to the given
 * GoogleApiClient. immediateStatus wraps any non-null Status. immediateResult wraps a non-null
 * Result whose status is not success, using a private subclass that hands back that same object as
 * its failed result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ImmediateResults {
    public static PendingResult<Status> immediateStatus(Status result, GoogleApiClient googleApi) {
        Preconditions.checkNotNull(result, "Result must not be null");
        StatusPendingResult pendingResult = new StatusPendingResult(googleApi);
        pendingResult.setResult(result);
        return pendingResult;
    }

    public static <R extends Result> PendingResult<R> immediateResult(R result, GoogleApiClient googleApi) {
        Preconditions.checkNotNull(result, "Result must not be null");
        // Success statuses are refused here, so a result wrapped by this method always carries a
        // non-success status.
        Preconditions.checkArgument(!result.getStatus().isSuccess(), "Status code must not be SUCCESS");
        ImmediatePendingResult<R> pendingResult = new ImmediatePendingResult<>(googleApi, result);
        pendingResult.setResult(result);
        return pendingResult;
    }

    private static final class ImmediatePendingResult<R extends Result> extends BasePendingResult<R> {
        public final R result;

        public ImmediatePendingResult(GoogleApiClient googleApi, R result) {
            super(googleApi);
            this.result = result;
        }

        /**
         * Ignores the status it is given and returns the object stored at construction, so every
         * failure path yields that same result.
         */
        @Override
        public final R createFailedResult(Status status) {
            return result;
        }
    }
}
