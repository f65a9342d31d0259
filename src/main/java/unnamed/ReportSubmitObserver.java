/*
 * Observes the profile presenter's report request; the subscription joins the presenter's
 * disposables, and the progress indicator is hidden on every outcome before anything else.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Handles the reply to reporting the user whose profile is open.
 */
public final class ReportSubmitObserver implements SingleObserver<Response<ResponseBody>> {
    public final ProfilePresenterImpl presenter;

    public ReportSubmitObserver(ProfilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        // Hidden first so it goes away even for codes that show nothing.
        presenter.progressIndicator.hide();
        // 200 confirms the report; 401 logs out; other codes only hide the progress.
        if (response.code() == 200) {
            if (presenter.view != null)
                presenter.view.showMessage(presenter.activity.getString(R.string.user_reported_successfully_text));
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures such as no network only hide the indicator; the view gets no error.
        presenter.progressIndicator.hide();
    }
}
