/*
 * Receives the server's answer to saving a watch-screen subscription and acts on the status code.
 * A 200 stores the subscription and reports success, a 401 logs the user out, and any other code
 * shows the server's error. The disposable joins the presenter's set, so this request is cancelled
 * together with the presenter's other work. Each view call is guarded because the screen may be
 * gone when the answer arrives.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The subscription bought on the watch screen is saved: the stored subscription is updated from
 * the answer.
 */
public final class PlanPurchaseCallback implements SingleObserver<Response<ResponseBody>> {
    public final LiveBroadcastPresenter presenter;

    public PlanPurchaseCallback(LiveBroadcastPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        // Reading or parsing the body can throw; any such failure is shown as the generic server
        // error.
        try {
            if (response.code() == 200) {
                presenter.purchaseDataManager.parseSubscription(response.body().string());
                if (presenter.view != null) {
                    presenter.view.showSuccess(presenter.activity.getString(R.string.plan_purchase_successful));
                }
            } else if (response.code() == 401) {
                // Logs out whether or not a view is still attached.
                AppController.getInstance().appLogout();
            } else if (presenter.view != null) {
                presenter.view.showError(presenter.purchaseDataManager.getError(response));
            }
        } catch (Exception e) {
            if (presenter.view != null) {
                presenter.view.showError(presenter.activity.getString(R.string.api_server_error));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.showError(e.getMessage());
        }
    }
}
