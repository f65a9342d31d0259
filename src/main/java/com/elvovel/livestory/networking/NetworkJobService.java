/*
 * Runs a self-repeating network check while the app is in the foreground. Each run starts
 * NetworkCheckerService and schedules the next run of this job 1 to 3 seconds later. Once the app
 * leaves the foreground, a run starts nothing and schedules nothing, so the chain ends. When the
 * system stops the job, the checker service is stopped with it.
 */
package com.elvovel.livestory.networking;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.elvovel.livestory.AppController;

/*
 * This class is responsible for scheduling of checking network
 */
public class NetworkJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        // In the background no service is started and no follow-up job is scheduled.
        if (AppController.getInstance().isForeground()) {
            Intent service = new Intent(getApplicationContext(), NetworkCheckerService.class);
            getApplicationContext().startService(service);
            scheduleRefresh();
            // Returning false ends the job at once, since the check runs in a separate started
            // service.
            return false;
        }
        return false;
    }

    private void scheduleRefresh() {
        ComponentName serviceName = new ComponentName(getApplicationContext(), NetworkJobService.class);
        // Job id 0 is fixed, so scheduling again replaces any pending job with that id rather than
        // queueing a second one.
        JobInfo.Builder builder = new JobInfo.Builder(0, serviceName);
        // The next run comes no earlier than 1000 ms and no later than 3000 ms from now, with no
        // network or charging constraint.
        builder.setMinimumLatency(1000).setOverrideDeadline(3000);
        try {
            JobScheduler jobScheduler = (JobScheduler) getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // If scheduling throws, the exception is dropped and no further run is queued.
            jobScheduler.schedule(builder.build());
        } catch (Exception ignore) {
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Intent service = new Intent(getApplicationContext(), NetworkCheckerService.class);
        getApplicationContext().stopService(service);
        // Returning true asks the system to reschedule the stopped job.
        return true;
    }
}
