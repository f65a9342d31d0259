/*
 * Completion side of a delayed Completable for OtpTimerPresenter. Its subscription joins the
 * presenter's disposables, and on completion the stored bundle is forwarded only while a result
 * view is attached.
 */
package unnamed;

import android.os.Bundle;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * After the delay, hands the bundle to the result view's sign-up step (saveState).
 */
public class DelayedRegisterObserver implements CompletableObserver {
    public final OtpTimerPresenter presenter;
    public final Bundle bundle;

    public DelayedRegisterObserver(OtpTimerPresenter presenter, Bundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept with the presenter's other subscriptions, so disposing them ends the delay before
        // saveState can run.
        presenter.disposables.add(d);
    }

    @Override
    public void onComplete() {
        // With no view attached the bundle is dropped and nothing is retried.
        if (presenter.resultView != null) {
            presenter.resultView.saveState(bundle);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only printed, and the view is not told.
        e.printStackTrace();
    }
}
