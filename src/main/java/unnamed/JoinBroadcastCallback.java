/*
 * RxJava SingleObserver for a broadcast-join request that adds its subscription to the presenter's
 * disposables. On success the result is only cast to a Retrofit Response, and the error callback
 * does nothing.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

public class JoinBroadcastCallback implements SingleObserver {

    public final LiveBroadcastPresenter host;

    public JoinBroadcastCallback(LiveBroadcastPresenter host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding the Disposable to host.disposables ties the request's lifetime to however the
        // presenter disposes that collection.
        host.disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object response) {
        Response reponse = (Response) response;

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
