package unnamed;

import com.elvovel.livestory.AppController;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Takes the reply to DELETE /profile: a deleted account (200) or an ended session (401) logs the
 * user out of the app.
 */
public class LanguageObserver implements SingleObserver<Response<ResponseBody>> {
    public final SettingsPresenter presenter;

    public LanguageObserver(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added so clearing the presenter's disposables cancels a request still on the way.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        presenter.progressHelper.hide();
        // Codes other than 200 and 401 leave the user signed in, with nothing shown.
        if (response.code() == 200) {
            presenter.logout();
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A network failure likewise only hides the progress.
        presenter.progressHelper.hide();
    }
}
