/*
 * Captures the emitter of each new subscription into the owner's emitter field so the owner can
 * push items later; a later subscription replaces the earlier emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class EmitterSubscriber3 implements ObservableOnSubscribe {
    public final LocationObserver owner;

    public EmitterSubscriber3(LocationObserver owner){
        this.owner = owner;
    }

    @Override
    public final void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter emitter) {
        this.owner.emitter = emitter;
    }
}
