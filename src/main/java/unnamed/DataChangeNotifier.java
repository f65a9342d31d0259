package unnamed;

import com.elvovel.livestory.util.CustomObserver.dataChangeObserver.DataChangeType;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/**
 * App-wide hot observable of changes about other users; whoever learns of a change emits it on
 * emitter, and every open screen that subscribed hears it.
 */
public class DataChangeNotifier {
    public final ConnectableObservable<DataChangeType> observable;
    /**
     * Set by the source on connect. Whatever thread emits here is the thread observers hear it on.
     */
    public ObservableEmitter<DataChangeType> emitter;

    public DataChangeNotifier() {
        // publish() shares one source among all observers. The lambda runs once, at connect, and
        // only then is emitter set.
        observable = Observable.<DataChangeType>create(e -> emitter = e).publish();
        // Connecting here captures the emitter at once; values emitted before an observer joins
        // are lost to it.
        observable.connect();
    }

    public ConnectableObservable<DataChangeType> getObservable() {
        return observable;
    }
}
