package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Emits the device set-up (device id and app version read) of the interactor, then completes.
 */
public class DeviceInfoSource implements ObservableOnSubscribe<LoginInteractor.DeviceSetup> {
    public final LoginInteractor interactor;

    public DeviceInfoSource(LoginInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void subscribe(ObservableEmitter<LoginInteractor.DeviceSetup> emitter) {
        // A new DeviceSetup is built for each subscription, bound to this interactor, then the
        // stream ends after that one item.
        emitter.onNext(interactor.new DeviceSetup());
        emitter.onComplete();
    }
}
