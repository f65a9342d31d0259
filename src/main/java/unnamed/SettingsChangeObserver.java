package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observables.ConnectableObservable;

public class SettingsChangeObserver {
    /**
     * publish makes a single upstream subscription shared by all observers. EmitterSubscriber4
     * stores the emitter in emitter.
     */
    public final ConnectableObservable<Boolean> observable = Observable.create(new EmitterSubscriber4(this)).publish();
    public ObservableEmitter<Boolean> emitter;

    public SettingsChangeObserver() {
        // share and replay return new observables that are not kept, so only connect has any
        // effect. After it, emitting starts immediately, and late observers miss earlier values.
        this.observable.share();
        this.observable.replay();
        this.observable.connect();
    }

    public ConnectableObservable<Boolean> getObservable() {
        return this.observable;
    }
}
