/*
 * Observer that, on each emitted value, shows the repository's current coin balance on the
 * presenter's view if a view is attached. Its subscription is added to the presenter's disposables
 * so the presenter can dispose it. Errors and completion are ignored.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class BalanceObserver implements Observer {
    public final CoinPurchasePresenter presenter;

    public BalanceObserver(CoinPurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable s) {
        presenter.disposables.add(s);
    }

    @Override
    public void onNext(Object o) {
        Boolean hasToken = (Boolean) o;
        CoinPurchasePresenter presenter = this.presenter;
        CoinPurchaseView view = presenter.view;
        if (view != null) {
            view.showPurchaseResult(presenter.coinPlanRepository.getCoinBalance());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
