/*
 * Turns the server's reply to a recorded subscription into one of four outcomes. A 200 restarts
 * the app, a 401 logs out, any other code shows a server error, and a failure shows the error's
 * message.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

/**
 * Handles the server's answer to recording a verified subscription: on success the app restarts
 * so every screen picks up the subscription.
 */
public class SubscriptionPurchaseObserver implements SingleObserver {
    public final HomePresenterImpl presenter;

    public SubscriptionPurchaseObserver(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept in the presenter's disposables so the presenter can cancel the request.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Object o) {
        // The observer is raw, so the reply arrives as Object and is cast here.
        Response response = (Response) o;
        if (response.code() == 200) {
            if (presenter.view != null) {
                // The restart still follows when no view is attached to show this message.
                presenter.view.showMessage(presenter.activity.getString(R.string.plan_purchase_successful));
            }
            AppController.getInstance().restartApplication();
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.server_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.showError(e.getMessage());
        }
    }
}
