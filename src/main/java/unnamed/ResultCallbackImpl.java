/*
 * Receives a Google Play services result for a LocationService: the result is cast to Status, so
 * any other Result type throws ClassCastException, and the service reference is checked for null.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ResultCallbackImpl implements ResultCallback {
    public final LocationService callback;

    public ResultCallbackImpl(LocationService locationService) {
        this.callback = locationService;
    }

    @Override
    public final void onResult(Result result) {
        LocationService locationService = this.callback;
        Status status = (Status) result;
        Objects.requireNonNull(locationService);
    }
}
