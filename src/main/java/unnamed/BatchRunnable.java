/*
 * Applies the owner's transform to one result and posts the outcome to the owner's handler. A
 * success posts message 0 with the transformed result, and a RuntimeException posts message 1 with
 * the exception.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class BatchRunnable implements Runnable {

    public final ResultTransformation owner;
    public final ApiResult task;

    public BatchRunnable(ResultTransformation owner, ApiResult task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            BasePendingResult.a.set(true);
            PendingApiResult result = ResultTransformation.getTransform(owner).onSuccess(task);
            ResultTransformation.getHandler(owner).sendMessage(ResultTransformation.getHandler(owner).obtainMessage(0, result));
        } catch (RuntimeException e) {
            ResultTransformation.getHandler(owner).sendMessage(ResultTransformation.getHandler(owner).obtainMessage(1, e));
        } finally {
            // The finally block runs even if an Error escapes the catch. It clears the flag set
            // before the transform, releases the task, and calls client.a(owner) only if the
            // reference still holds a client.
            BasePendingResult.a.set(false);
            ResultTransformation.release(owner, task);
            GoogleApiClient client = (GoogleApiClient) ResultTransformation.getClientReference(owner).get();
            if (client != null) {
                client.a(owner);
            }
        }
    }
}
