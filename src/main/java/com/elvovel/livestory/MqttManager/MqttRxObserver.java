/*
 * Gives other code a hot stream of MQTT messages. emitMessage pushes each message to whoever is
 * subscribed at that moment.
 */
package com.elvovel.livestory.MqttManager;

import com.elvovel.livestory.MqttManager.Model.MqttMessage;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import unnamed.MessageSource;

public class MqttRxObserver {

    public final ConnectableObservable<MqttMessage> observable;
    public ObservableEmitter<MqttMessage> emitter;


    public MqttRxObserver() {
        MessageSource rxObservable = new MessageSource(this);
        // publish() shares one run of the source among all subscribers. connect() starts that run
        // at once, so messages emitted before a subscriber joins are not delivered to it.
        this.observable = Observable.create(rxObservable).publish();
        observable.share();
        observable.replay();
        observable.connect();
    }

    public void emitMessage(MqttMessage message) {
        // emitter is a public field left null by this class. Until it is assigned, every emitted
        // message is dropped without error.
        if (emitter != null)
            emitter.onNext(message);
    }

    public ConnectableObservable<MqttMessage> getObservable() {
        return this.observable;
    }
}
