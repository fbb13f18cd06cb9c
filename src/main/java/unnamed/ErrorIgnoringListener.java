/*
 * Glide executor strategy that discards throwables from its threads, neither logging nor
 * rethrowing them.
 */
package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class ErrorIgnoringListener implements GlideExecutor.UncaughtThrowableStrategy {
    public void handle(Throwable error) {
        // Errors are ignored.
    }
}
