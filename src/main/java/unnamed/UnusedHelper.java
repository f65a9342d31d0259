package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/**
 * App-wide signal that the wallet changed: true asks the screens that show the balance to fetch
 * it again.
 */
public class UnusedHelper {
    public final ConnectableObservable<Boolean> observable = Observable.create(new EmitterSubscriber(this)).publish();
    public ObservableEmitter<Boolean> emitter;

    public UnusedHelper() {
        // Connecting here captures the emitter at once; values signalled before an observer joins
        // are lost to it.
        this.observable.connect();
    }

    public ConnectableObservable<Boolean> getObservable() {
        return observable;
    }

    public void signal(boolean refreshNeeded) {
        // Stays null until the source is subscribed; a signal sent before then is dropped.
        if (emitter != null) {
            emitter.onNext(refreshNeeded);
        }
    }
}
