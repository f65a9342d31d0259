/*
 * A work constraint controller that watches the network state tracker. It holds back work that
 * requires a metered network until a connected metered network is available.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

public class MeteredNetworkConstraintController extends BaseConstraintController<NetworkStatus> {

    public static final String TAG = WorkLogger.createTag("NetworkMeteredCtrlr");

    public MeteredNetworkConstraintController(
            Context context, TrackerConfig taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean matchesWorkSpec(WorkItemSpec workSpec) {
        // Only work whose required network type is exactly METERED is handled here.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(NetworkStatus state) {
        // Below API 26 the metered flag is ignored, so any connected network satisfies the
        // constraint.
        if (Build.VERSION.SDK_INT < 26) {
            WorkLogger.get().warning(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.connected;
        }
        return !state.connected || !state.metered;
    }
}
