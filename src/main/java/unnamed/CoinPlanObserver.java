/*
 * Observer for the coin plan request of CoinPurchasePresenter. Its subscription joins the
 * presenter's disposables, so clearing them drops the pending call. On HTTP 200 it hands the raw
 * body string to the repository, shows a success message if a view is attached and pushes TRUE
 * through subsExpireHolder's emitter; other status codes give no feedback, and errors show the
 * server-error string.
 */
package unnamed;

import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class CoinPlanObserver implements SingleObserver<Response<?>> {
    public final CoinPurchasePresenter presenter;

    public CoinPlanObserver(CoinPurchasePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
        if (presenter.view != null)
            presenter.view.showError(presenter.activity.getString
                    (R.string.api_server_error));
    }

    @Override
    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Response<?> response) {
        if (response.code() == 200) {
            // A failed parse, a null body or a body that is not a ResponseBody is printed and
            // swallowed; the success message and emission still follow.
            try {
                presenter.coinPlanRepository.parseSubscription(((ResponseBody) response.body()).string());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (presenter.view != null)
                presenter.view.showMessage(presenter.activity.getString
                        (R.string.coin_plan_successful));
            // The emitter must already have been set by a subscriber, otherwise this throws.
            presenter.subsExpireHolder.emitter.onNext(Boolean.TRUE);
        }
    }
}
