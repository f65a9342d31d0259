/*
 * Keeps a hot Boolean stream. Connecting the published source in the constructor runs the create
 * block at once, which captures emitter. Callers push values through emitter, and subscribers to
 * getObservable receive only the values emitted after they subscribe.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observables.ConnectableObservable;

public class ObservableHolder {
    public final ConnectableObservable<Boolean> sharedObservable;
    public ObservableEmitter<Boolean> emitter;

    public ObservableHolder() {
        Observable<Boolean> coldObservable = Observable.create(emitter -> {
            ObservableHolder.this.emitter = emitter;
        });
        this.sharedObservable = coldObservable.publish();
        this.sharedObservable.share();
        this.sharedObservable.replay();
        this.sharedObservable.connect();
    }

    public ConnectableObservable<Boolean> getObservable() {
        return this.sharedObservable;
    }
}
