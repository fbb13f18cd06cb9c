package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediateResults {
    /**
     * Wraps a Status that is already known in a pending result. A null status is rejected by the
     * first check.
     */
    public static yF<Status> immediateStatus(Status result, GoogleApiClient googleApi) {
        bI.a(result, "Result must not be null");
        UF pendingResult = new UF(googleApi);
        pendingResult.a(result);
        return pendingResult;
    }

    public static <R extends CF> yF<R> immediateResult(R result, GoogleApiClient googleApi) {
        bI.a(result, "Result must not be null");
        // The check's message requires a status other than SUCCESS.
        bI.a(!result.getStatus().r(), "Status code must not be SUCCESS");
        ImmediatePendingResult<R> pendingResult = new ImmediatePendingResult<>(googleApi, result);
        pendingResult.a(result);
        return pendingResult;
    }

    private static final class ImmediatePendingResult<R extends CF> extends BasePendingResult<R> {
        public final R result;

        public ImmediatePendingResult(GoogleApiClient googleApi, R result) {
            super(googleApi);
            this.result = result;
        }

        /**
         * Ignores the status argument and always returns the result given at construction.
         */
        @Override
        public final R a(Status status) {
            return result;
        }
    }
}
