/*
 * Constraint controller fed by the shared network state tracker. It applies only to work specs
 * that require an unmetered network and reports them constrained when the network is disconnected
 * or metered.
 */
package unnamed;

import android.content.Context;

import androidx.work.NetworkType;

public class UnmeteredConstraintController extends ConstraintController {

    public UnmeteredConstraintController(Context context, TrackerConfig taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
    }

    @Override
    public boolean isConstrained(Object value) {
        // Values must be NetworkState instances or the cast fails.
        NetworkState state = (NetworkState) value;
        // Connected and metered gives true, so the work waits; connected and unmetered gives
        // false.
        return !state.connected || state.metered;
    }
}
