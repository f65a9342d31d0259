/*
 * Links the battery charging tracker from ConstraintTrackers to work specs whose constraints
 * require charging.
 */
package unnamed;

import android.content.Context;

public class BatteryChargingController extends ConstraintController {
   public BatteryChargingController(Context context, TrackerConfig config) {
      super(ConstraintTrackers.getInstance(context, config).getBatteryChargingTracker());
   }

   @Override
   public boolean isChargingRequired(WorkSpec workSpec) {
      return workSpec.constraints.requiresCharging;
   }

   // constrained while the device is not charging
   @Override
   public boolean isConstrained(Object value) {
      // A null tracker value fails when it is unboxed.
      return !(Boolean) value;
   }
}
