/*
 * Refreshes the wallet tabs' list visibility each time the presenter signals that the coin history
 * has loaded.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Refreshes the wallet's three tabs whenever the presenter has loaded the coin history.
 */
public class CoinHistoryObserver implements Observer<Boolean> {
    public final CoinWalletPresenter presenter;

    public CoinHistoryObserver(CoinWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Boolean loaded) {
        // The emitted value is ignored, so true and false both refresh; a detached view is
        // skipped.
        if (presenter.view != null) {
            presenter.view.updateListVisibility();
        }
    }

    /**
     * Errors and completion are ignored, so the tabs keep what they last showed.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
