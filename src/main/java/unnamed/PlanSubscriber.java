/*
 * Handles the server's answer to saving a subscription bought from the search preferences. The
 * loader is hidden first on every path. A 200 stores the subscription, shows a success message and
 * restarts the app, a 401 logs out, and any other code shows the server's error. The disposable
 * joins the presenter's set so it is cleared with the presenter's other requests.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Handles the server's record of a subscription bought from the search preferences: the
 * subscription is stored and the app restarts, so every screen sees it.
 */
public final class PlanSubscriber implements SingleObserver<Response<ResponseBody>> {
    public final PreferencePresenter3 presenter;

    public PlanSubscriber(PreferencePresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        presenter.progressHelper.hide();
        if (response.code() == 200) {
            try {
                // A body that cannot be read or parsed is only printed; the success message and
                // the restart still follow.
                presenter.prefManager.parseSubscription(response.body().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (presenter.view != null) {
                presenter.view.showMessage(presenter.activity.getString(R.string.plan_purchase_successful));
                // The restart happens only while a view is attached; with no view the subscription
                // is stored but the app keeps running.
                AppController.getInstance().restartApplication();
            }
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else if (presenter.view != null) {
            presenter.view.showError(presenter.prefManager.getError(response));
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.progressHelper.hide();
        if (presenter.view != null)
            presenter.view.showError(e.getMessage());
    }
}
