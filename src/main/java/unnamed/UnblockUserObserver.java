/*
 * Handles the server reply to unblocking a user in the random chat, reporting through the
 * presenter's progress indicator and view.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reply of PUT /unBlock from the random chat: 200 confirms, 401 logs out, anything else shows the
 * server's message.
 */
public class UnblockUserObserver implements SingleObserver<Response<ResponseBody>> {
    public final ChatPresenter presenter;

    public UnblockUserObserver(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the subscription with the presenter lets it be disposed together with the
        // presenter's other requests.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        // The progress indicator is hidden before the code is checked, so it goes away on every
        // reply.
        presenter.progressView.hide();
        if (response.code() == 200) {
            // A null view means the screen is detached, and the result is then dropped without a
            // message.
            if (presenter.view != null) {
                // The text is the fixed success string, then a space, then the user name from the
                // reasons model.
                presenter.view.showMessage(presenter.activity.getString(R.string.user_unblocked_successful_msg) + " " + presenter.reasonsModel.getUserName());
            }
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else if (presenter.view != null) {
            presenter.view.showError(presenter.reasonsModel.getError(response));
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.progressView.hide();
        if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.server_error));
        }
    }
}
