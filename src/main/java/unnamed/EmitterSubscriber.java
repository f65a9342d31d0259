/*
 * RxJava subscribe hook that hands each subscriber's emitter to the helper's emitter field; each
 * new subscription overwrites the one stored before.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class EmitterSubscriber implements ObservableOnSubscribe {
    public final UnusedHelper helper;

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        helper.emitter = observableEmitter;
    }

    public EmitterSubscriber(UnusedHelper helper) {
        this.helper = helper;
    }
}
