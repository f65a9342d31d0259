/*
 * Bridges the platform JobServiceEngine to a JobProcessor. onStartJob keeps the job's parameters
 * and wakes the processor, which then pulls work through dequeueWork and reports each finished
 * item through the wrapper's complete(). The parameters are the shared state guarded by lock. Once
 * onStopJob nulls them, dequeueWork returns null and complete() does nothing.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.IBinder;

public class JobWorkService extends JobServiceEngine implements JobProcessor.JobHost {
    public final JobProcessor processor;
    public final Object lock = new Object();
    public JobParameters jobParameters;

    public final class WorkItemWrapper implements JobProcessor.WorkItemHandle {

        public final JobWorkItem workItem;

        public WorkItemWrapper(JobWorkItem workItem) {
            this.workItem = workItem;
        }

        @Override
        public void complete() {
            // Completion is skipped once the job has been stopped; a SecurityException from the
            // framework is printed and swallowed.
            synchronized (JobWorkService.this.lock) {
                if (jobParameters != null) {
                    try {
                        jobParameters.completeWork(workItem);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public Intent getIntent() {
            return workItem.getIntent();
        }
    }

    public JobWorkService(JobProcessor jobProcessor) {
        super(jobProcessor);
        processor = jobProcessor;
    }

    @Override
    public IBinder onBind() {
        return getBinder();
    }

    @Override
    public JobProcessor.WorkItemHandle dequeueWork() {
        JobWorkItem jobWorkItem = null;
        synchronized (lock) {
            if (jobParameters == null) {
                return null;
            }
            try {
                jobWorkItem = jobParameters.dequeueWork();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        if (jobWorkItem != null) {
            // Extras are unparcelled with the processor's class loader so that app-defined
            // Parcelable types in the intent can be read.
            jobWorkItem.getIntent().setExtrasClassLoader(processor.getClassLoader());
            return new WorkItemWrapper(jobWorkItem);
        }
        return null;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        jobParameters = params;
        processor.ensureProcessorRunningLocked(false);
        // Returning true tells the framework that the job keeps running after this call while the
        // processor works through the queue.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // The processor is asked to stop before the parameters are cleared, and its answer is
        // returned to the framework as the reschedule request.
        boolean doStopCurrentWork = processor.doStopCurrentWork();
        synchronized (lock) {
            jobParameters = null;
        }
        return doStopCurrentWork;
    }
}
