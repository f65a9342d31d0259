package unnamed;

import com.elvovel.livestory.passportLocation.model.PassportLocation;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/**
 * App-wide hot observable of the location the user chose on the passport screen; the screens that
 * show the location subscribe, and the passport screen emits on emitter when it saves a choice.
 */
public class LocationObserver {
    /**
     * Shared by all subscribers through publish; each sees only values emitted after it
     * subscribed.
     */
    public final ConnectableObservable<PassportLocation> observable = Observable.<PassportLocation>create(new EmitterSubscriber3(this)).publish();
    /**
     * Null until connect has run the create callback; emit only after construction.
     */
    public ObservableEmitter<PassportLocation> emitter;

    public LocationObserver() {
        // Connecting at once captures the emitter; a value emitted before a screen subscribes is
        // lost to it.
        observable.connect();
    }

    public ConnectableObservable<PassportLocation> getObservable() {
        return observable;
    }
}
