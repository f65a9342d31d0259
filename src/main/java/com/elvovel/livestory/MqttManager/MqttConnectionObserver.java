/*
 * Observable that keeps the observer that subscribed to it, so other code can call that observer
 * directly through the public field.
 */
package com.elvovel.livestory.MqttManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MqttConnectionObserver extends Observable<MqttConStatus> {

    public Observer<? super MqttConStatus> observer;

    @Override
    public void subscribeActual(Observer<? super MqttConStatus> observer) {
        // The disposable is empty, so disposing does not detach the observer. A later subscriber
        // replaces the stored one.
        observer.onSubscribe(Disposable.empty());
        this.observer = observer;
    }
}
