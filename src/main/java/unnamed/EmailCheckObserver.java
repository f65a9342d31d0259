package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Handles the email check before the account is saved: 200 means the email is taken, 412 means it
 * is free and the account is saved; any other code shows the server's message.
 */
public class EmailCheckObserver implements SingleObserver<Response<ResponseBody>> {
    public final AccountPresenter presenter;

    public EmailCheckObserver(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added so clearing the presenter's disposables drops an answer that comes after the
        // screen is gone.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        // The loader is hidden before any branch, on success and on error alike.
        presenter.loader.hide();
        // 412 means the email is free; login goes on even when the view is gone.
        if (response.code() == 412) {
            presenter.login();
        } else if (presenter.view != null) {
            if (response.code() == 200) {
                presenter.view.emailNotAvailable();
            } else {
                presenter.view.onError(presenter.loginModel.getError(response));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.loader.hide();
        if (presenter.view != null) {
            presenter.view.onError(e.getMessage());
        }
    }
}
