package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Tracks work specs across all constraint controllers and answers whether a given spec may run.
 */
public class ConstraintsTracker implements ConstraintController.ConstraintsChangedListener {

    public static final String TAG = LaWork.createTag("WorkConstraintsTracker");

    public final ReasonsListCallback callback;
    public final ConstraintController<?>[] trackers;
    public final Object lock;

    public ConstraintsTracker(
            Context context,
            TrackerConfig trackerConfig,
            ReasonsListCallback callback) {
        // The application context is used so the controllers do not hold an activity.
        context = context.getApplicationContext();
        this.callback = callback;

        trackers = new ConstraintController<?>[] {
                new BatteryChargingController(context, trackerConfig),
                new BatteryNotLowConstraint(context, trackerConfig),
                new StorageNotLowController(context, trackerConfig),
                new NetworkConstraintController(context, trackerConfig),
                new NetworkRoamingController(context, trackerConfig),
                new NetworkMeteredController(context, trackerConfig),
                new NetworkUnmeteredController(context, trackerConfig)
        };

        lock = new Object();
    }

    /**
     * @param workSpecId The work spec id to check.
     * @return {@code true} If all the constraints are met.
     */
    public boolean isConstrained(String workSpecId) {
        // Guarded by lock, matching replaceWorkSpecs, so a check never sees half-updated tracking.
        synchronized (lock) {
            // Check individual controllers ...
            for (ConstraintController controller : trackers) {
                Object currentValue = controller.currentValue;
                if (currentValue != null
                        && controller.isUnmet(currentValue)
                        && controller.workSpecIds.contains(workSpecId)) {
                    LaWork.get().debug(TAG,
                            String.format("Work %s constrained by %s", workSpecId,
                                    controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces all the {@link WorkSpec}s to be tracked.
     */
    public void replaceWorkSpecs(List<WorkSpec> workSpecs) {
        // The order is needed: callbacks are detached first so controllers do not report changes
        // midway through tracking, then reattached once every controller has the new set.
        synchronized (lock) {
            // Detach the callbacks while the controllers are updated.
            for (ConstraintController<?> controller : trackers) {
                controller.setCallback(null);
            }
            // Track new work specs
            for (ConstraintController<?> controller : trackers) {
                controller.track(workSpecs);
            }
            // Now we set the callback.
            for (ConstraintController<?> controller : trackers) {
                controller.setCallback(this);
            }
        }
    }

    /**
     * Clears the tracked ids of every controller that has any and notifies its callback.
     */
    public void reset() {
        // Only controllers that tracked something are notified; each must already have a non-null
        // callback.
        synchronized (lock) {
            for (ConstraintController<?> controller : trackers) {
                if (!controller.workSpecIds.isEmpty()) {
                    controller.workSpecIds.clear();
                    controller.callback.onConstraintChanged(controller);
                }
            }
        }
    }

}
