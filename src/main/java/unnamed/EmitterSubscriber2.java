/*
 * When an observable is subscribed to, stores its emitter in the shared ChatEmitterHolder, where
 * whatever holds that object can reach it.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class EmitterSubscriber2 implements ObservableOnSubscribe {
    public final ChatEmitterHolder source;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Each new subscription replaces the emitter stored before it.
        this.source.emitter = emitter;
    }

    public EmitterSubscriber2(ChatEmitterHolder source) {
        this.source = source;
    }
}
