/*
 * Pushes FacebookUserDetails to a single subscriber through a lazily created shared instance.
 * subscribeActual stores the observer, and publishData routes each details object to onError or
 * onNext by its isError flag, then completes.
 */
package com.telmevex.com;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class RxJava2FBObservable extends Observable<FacebookUserDetails> {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static RxJava2FBObservable rxJava2Observable = null;
    private Observer<? super FacebookUserDetails> observer;

    private RxJava2FBObservable() {
    }

    public static RxJava2FBObservable getInstance() {
        if (rxJava2Observable == null)
            rxJava2Observable = new RxJava2FBObservable();
        return rxJava2Observable;
    }

    public void publishData(FacebookUserDetails details){
        if (observer != null && details != null) {
            if (details.isError()) {
                observer.onError(new Throwable(details.getMessage()));
            } else
                observer.onNext(details);

            observer.onComplete();
        }
    }

    @Override
    public void subscribeActual(Observer<? super FacebookUserDetails> observer) {
        observer.onSubscribe(Disposable.empty());
        // A later subscriber replaces this one, and the empty Disposable means that disposing does
        // not detach it.
        this.observer = observer;
    }
}
