/*
 * Logs the NetworkCheckerService's current connectivity and pushes its NetworkChecker to the
 * emitter the service holds, so subscribers receive the checker and can read the state.
 */
package unnamed;

import android.util.Log;

import com.elvovel.livestory.networking.NetworkCheckerService;

import io.reactivex.rxjava3.core.Emitter;

import java.util.Objects;

public final class NetworkStatusRunnable implements Runnable {
    public final NetworkCheckerService service;

    @Override
    public final void run() {
        ChatEmitterHolder emitterHolder = service.emitterHolder;
        NetworkChecker networkChecker = service.networkChecker;
        // A null emitter holder throws NullPointerException before anything is logged.
        Objects.requireNonNull(emitterHolder);
        Log.d("isConected", "" + networkChecker.isConnected());
        Emitter<NetworkChecker> emitter = emitterHolder.emitter;
        // Without an emitter the status is only logged.
        if (emitter != null) {
            emitter.onNext(networkChecker);
        }
    }

    public NetworkStatusRunnable(NetworkCheckerService service) {
        this.service = service;
    }
}
