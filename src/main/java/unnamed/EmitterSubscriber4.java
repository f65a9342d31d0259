/*
 * When the Observable is subscribed, this stores its emitter in the SettingsChangeObserver so the
 * observer can push items later.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

// Lambda subscriber for SettingsChangeObserver
public final class EmitterSubscriber4 implements ObservableOnSubscribe {

    public final SettingsChangeObserver owner;

    @Override
    public final void subscribe(ObservableEmitter it) {
        // Each new subscription replaces the emitter stored before it.
        owner.emitter = it;
    }

    public EmitterSubscriber4(SettingsChangeObserver owner) {
        this.owner = owner;
    }

}
