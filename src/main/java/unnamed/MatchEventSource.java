package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * The source of the RxBus stream: hands the bus the emitter that publish2 writes to.
 */
public final class MatchEventSource implements ObservableOnSubscribe<MatchEvent> {
    public final RxBus bus;

    public MatchEventSource(RxBus bus) {
        this.bus = bus;
    }

    @Override
    public void subscribe(ObservableEmitter<MatchEvent> emitter) {
        // Each subscription replaces the stored emitter, so publish2 reaches only the latest
        // subscriber.
        bus.emitter = emitter;
    }
}
