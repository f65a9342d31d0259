/*
 * Work constraint for jobs that need a battery that is not low; its state comes from the
 * battery-not-low tracker of the shared constraint trackers.
 */
package unnamed;

import android.content.Context;

public class BatteryNotLowConstraint extends ConstraintController {

    public BatteryNotLowConstraint(Context context, TrackerConfig batterySlowTracker) {
        super(ConstraintTrackers.get(context, batterySlowTracker).getBatteryNotLowTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public boolean isConstrained(Object value) {
        // The tracker reports a Boolean, and false (battery low) means the work is constrained.
        return !(Boolean) value;
    }
}
