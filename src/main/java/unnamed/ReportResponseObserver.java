/*
 * Observes the report request for the chat list presenter: the subscription joins the presenter's
 * disposables, and every outcome first dismisses the progress dialog, then tells the view if one
 * is attached.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reply of POST /reportUser sent from the chat list: 200 confirms, 401 logs out, anything else
 * shows the server's message.
 */
public final class ReportResponseObserver implements SingleObserver<Response<ResponseBody>> {
    public final ChatListPresenter presenter;

    public ReportResponseObserver(ChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept with the presenter's other subscriptions so the presenter can dispose this request
        // with them.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        presenter.progressDialog.dismiss();
        // Each message checks for a view, so a reply after the view is dropped only dismisses the
        // dialog; 401 logs out whether or not a view exists.
        if (response.code() == 200) {
            if (presenter.view != null) {
                presenter.view.showMessage(presenter.activity.getString(R.string.user_reported_successfully_text));
            }
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else if (presenter.view != null) {
            presenter.view.showError(presenter.model.getError(response));
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.progressDialog.dismiss();
        if (presenter.view != null) {
            // Network or parsing failures show the throwable's message, which can be null.
            presenter.view.showError(e.getMessage());
        }
    }
}
