/*
 * Shared thread pool for result transforms with threads named GAC_Transform.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

public final class TransformExecutors {

  /**
   * Core size 0 with a 60 second keep-alive means no thread stays alive once the pool has been
   * idle that long.
   */
  public static final ExecutorService EXECUTOR =
      new ThreadPoolExecutor(
          /* corePoolSize= */ 0,
          /* maximumPoolSize= */ 4,
          /* keepAliveTime= */ 60,
          TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>(),
          new NamedThreadFactory("GAC_Transform"));

  /**
   * Returns the same static pool on every call.
   */
  public static ExecutorService getExecutor() {
    return EXECUTOR;
  }
}
