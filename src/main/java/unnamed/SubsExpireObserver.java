package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Reloads the coin plans when the user's subscription changed, since a subscriber is offered other
 * plans (6 to 11) than a user without one (0 to 5).
 */
public class SubsExpireObserver implements Observer<Boolean> {
    public final CoinPurchasePresenter presenter;

    public SubsExpireObserver(CoinPurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Boolean changed) {
        // The value is not checked: any emission reloads, true or false.
        presenter.getCoinPlans();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
