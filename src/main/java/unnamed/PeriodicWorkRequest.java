package unnamed;

import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest extends WorkRequestBase {

    public PeriodicWorkRequest(PeriodicWorkRequestBuilder builder) {
        super(builder.uuid, builder.workSpec, builder.tags);
    }

    /**
     * A builder for {@link PeriodicWorkRequest} objects.
     */
    public static final class PeriodicWorkRequestBuilder extends
            WorkRequestBase.Builder {

        /**
         * Creates a builder for a {@link PeriodicWorkRequest}.
         *
         * @param workerClass The {@link ListenableWorker} class to run on a periodic basis
         *
         */
        public PeriodicWorkRequestBuilder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit, long flexInterval, TimeUnit flexIntervalTimeUnit) {
            super(workerClass);
            // Both intervals are converted to milliseconds first, so 15 MINUTES becomes 900000.
            // The flex interval is converted with its own time unit.
            workSpec.setPeriodic(repeatIntervalTimeUnit.toMillis(repeatInterval),
            		flexIntervalTimeUnit.toMillis(flexInterval));
        }

        @Override
        public PeriodicWorkRequestBuilder getThis() {
            return this;
        }

        @Override
        public WorkRequestBase createWork() {
            return new PeriodicWorkRequest(this);
        }
    }
}
