/*
 * Hot MatchEvent stream: the published source is connected in the constructor with this bus handed
 * to MatchEventSource, and publish2 forwards to emitter, dropping events while emitter is null.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observables.ConnectableObservable;

public class RxBus {
    public ObservableEmitter<MatchEvent> emitter;
    public final ConnectableObservable<MatchEvent> observable =
            Observable.<MatchEvent>create(new MatchEventSource(this))
                    .publish();

    public RxBus() {
        this.observable.share();
        this.observable.replay();

        // Connecting here subscribes to the source once, at construction, so subscribers only
        // receive events emitted after they attach.
        this.observable.connect();
    }

    public void publish2(MatchEvent model) {
        if (emitter != null) {
            emitter.onNext(model);
        }
    }

    public ConnectableObservable<MatchEvent> getObservable() {
        return this.observable;
    }
}
