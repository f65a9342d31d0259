package unnamed;

import com.elvovel.livestory.data.model.BoostCountData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/**
 * App-wide hot observable of the profile-boost counts pushed by the server; whoever receives a
 * count emits it on emitter, and every open screen that subscribed hears it.
 */
public class BoostCountObservable {
    public final ConnectableObservable<BoostCountData> observable;
    public ObservableEmitter<BoostCountData> emitter;

    public BoostCountObservable() {
        // connect() below runs this lambda at once, so emitter is set by the time the constructor
        // returns.
        observable = Observable.<BoostCountData>create(e -> emitter = e).publish();
        // Connecting here captures the emitter at once; values emitted before an observer joins
        // are lost to it.
        observable.connect();
    }

    public ConnectableObservable<BoostCountData> getObservable() {
        return observable;
    }
}
