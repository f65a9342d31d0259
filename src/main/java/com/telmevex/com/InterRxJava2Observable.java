/*
 * Delivers one JSON result to the latest subscriber and turns payloads whose ERROR flag is true
 * into errors. Each getObservable call makes a new instance, and publishData sends nothing until
 * subscribeActual has stored an observer.
 */
package com.telmevex.com;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONObject;

public class InterRxJava2Observable extends Observable<JSONObject> {
    /**
     * Only the most recent subscriber is kept.
     */
    private Observer<? super JSONObject> observer;

    public static InterRxJava2Observable getObservable() {
        return new InterRxJava2Observable();
    }

    public void publishData(JSONObject data) {
        if (observer != null && data != null) {
            try {
                // A missing ERROR key, or a missing MESSAGE key when ERROR is true, throws; the
                // catch turns that into onError carrying the exception's message.
                if (data.getBoolean("ERROR")) {
                    observer.onError(new Throwable(data.getString("MESSAGE")));
                } else {
                    observer.onNext(data);
                }
            } catch (Exception e) {
                observer.onError(new Throwable(e.getMessage()));
            }
            observer.onComplete();
        }
    }

    @Override
    public void subscribeActual(Observer<? super JSONObject> observer) {
        observer.onSubscribe(Disposable.empty());
        this.observer = observer;
    }
}
