package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

/**
 * Tracks network state for work that needs a network connection.
 */
public class NetworkConstraintController extends ConstraintController<NetworkState> {

    public NetworkConstraintController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    /**
     * Returns {@code true} if the {@link WorkSpec} requires network connectivity.
     */
    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Only CONNECTED counts here; other network types are not handled by this controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    /**
     * Returns {@code true} if the {@link NetworkState} is not connected, or on API 26 and above
     * is not validated.
     */
    @Override
    public boolean isConstrained(NetworkState state) {
        // From API 26 a connection that is up but not validated still blocks the work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !state.mIsConnected || !state.mIsValidated;
        }
        return !state.mIsConnected;
    }
}
