package unnamed;

import com.elvovel.livestory.MqttManager.Model.MqttMessage;
import com.elvovel.livestory.MqttManager.MqttRxObserver;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Source of the MQTT message stream: it hands the subscription's emitter to the observer, which
 * emits the messages that arrive.
 */
public final class MessageSource implements ObservableOnSubscribe<MqttMessage> {
    public final MqttRxObserver observer;

    public MessageSource(MqttRxObserver observer) {
        this.observer = observer;
    }

    /**
     * The stream is left open here; it ends only when the observer ends it or the subscriber
     * disposes.
     */
    @Override
    public final void subscribe(ObservableEmitter<MqttMessage> emitter) {
        // Each new subscription replaces the stored emitter.
        observer.emitter = emitter;
    }
}
