/*
 * JobService base that runs each job on its own new named thread through JobRunnable; subclasses
 * supply the work in runJob.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

public abstract class BaseJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // A job with no extras is refused, and returning false tells the system there is no work
        // left.
        if (params.getExtras() == null) return false;
        new Thread(
                new JobRunnable(this, this, params), "OS_JOBSERVICE_BASE"
        ).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return true;
    }

    public abstract void runJob(JobService jobHostService, JobParameters jobParameters);
}
