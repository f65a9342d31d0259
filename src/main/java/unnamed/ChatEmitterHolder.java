package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Holds the emitter of the latest subscriber to the connection-state updates (see
 * EmitterSubscriber2); null until someone subscribes.
 */
public class ChatEmitterHolder {
    /**
     * Holds only the newest subscriber's emitter; an earlier subscriber's is replaced.
     */
    public ObservableEmitter<NetworkChecker> emitter;
}
