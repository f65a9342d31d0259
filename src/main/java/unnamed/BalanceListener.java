package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/**
 * App-wide hot observable that tells open screens the coin balance changed: whoever changes the
 * balance publishes true, and every screen that subscribed redraws it.
 */
public class BalanceListener {
    public final ConnectableObservable<Boolean> observable;
    public ObservableEmitter<Boolean> emitter;

    public BalanceListener() {
        observable = Observable.<Boolean>create(e -> emitter = e).publish();
        // Connecting here captures the emitter at once; values published before an observer joins
        // are lost to it.
        observable.connect();
    }

    public void publish(Boolean updated) {
        if (emitter != null) {
            emitter.onNext(updated);
        }
    }

    public ConnectableObservable<Boolean> getObservable() {
        return observable;
    }
}
