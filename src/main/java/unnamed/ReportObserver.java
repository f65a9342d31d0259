/*
 * Handles the response to a report-user request for the chat presenter: it hides the progress view
 * on every outcome, shows a success message on HTTP 200 and logs the user out on 401.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

public class ReportObserver implements SingleObserver {

    public final ChatPresenter presenter;

    public ReportObserver(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable th) {
        this.presenter.progressView.hide();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is handed to the presenter's disposables collection.
        this.presenter.disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        this.presenter.progressView.hide();
        // Status codes other than 200 and 401 only hide the progress view, with no message.
        if (response.code() == 200) {
            ChatView view = this.presenter.view;
            // With no attached view, the success message is skipped.
            if (view != null) {
                view.showMessage(this.presenter.activity.getString(R.string.user_reported_successfully_text));
            }
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        }
    }
}
