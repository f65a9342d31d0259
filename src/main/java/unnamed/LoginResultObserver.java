/*
 * Works entirely through fields of an FbLoginPresenter: its loading indicator, disposable set,
 * network checker, auth repository, preferences and view. The subscription is added to the
 * presenter's disposables, so clearing them cancels this request as well. After a 200 with a
 * connection, it starts the email login on an IO thread and hands the result to a LoginObserver on
 * the main thread.
 */
package unnamed;

import com.elvovel.livestory.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Handles the banned-status reply before login. A 200 chains the email login request and a 403
 * shows the ban message.
 * Any other code only hides the indicator.
 */
public class LoginResultObserver implements SingleObserver<Response<ResponseBody>> {

    public final FbLoginPresenter viewModel;
    public final Map params;

    public LoginResultObserver(FbLoginPresenter viewModel, Map params) {
        this.viewModel = viewModel;
        this.params = params;
    }

    @Override
    public void onError(Throwable error) {
        // Errors only hide the indicator; no message reaches the view.
        viewModel.loadingIndicator.hide();
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        viewModel.loadingIndicator.hide();
        // The indicator is hidden for every reply, then shown again only when the chained login
        // request starts.
        if (response.code() == 200) {
            if (viewModel.networkChecker.isConnected()) {
                viewModel.loadingIndicator.show();
                // params is the login body built by the model: email, password and device fields.
                viewModel.authRepository.postEmailLogin(viewModel.model.getAuthorization(),
                                viewModel.preferences.getSelectedLanguageIso(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoginObserver(viewModel));
            } else {
                FbLoginView view = viewModel.view;
                // The view can be null, and then no message is shown.
                if (view != null) {
                    view.showMessage(viewModel.activity.getString(R.string.no_internet_error));
                }
            }
        } else if (response.code() == 403) {
            FbLoginView view = viewModel.view;
            if (view != null) {
                view.showMessage(viewModel.activity.getString(R.string.banned_hard));
            }
        }
    }
}
