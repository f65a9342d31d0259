/*
 * Observer of the reset-password request. It reads the presenter's loader, view and validator when
 * the reply arrives, so the presenter must have them set before subscribing.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Handles the reset-password reply: 200 shows the check-your-inbox dialog, any other code the
 * server's message. The loader is hidden on every outcome.
 */
public class ForgotPasswordSubscriber implements SingleObserver<Response<ResponseBody>> {
    public final ForgotPasswordPresenter presenter;

    public ForgotPasswordSubscriber(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        presenter.loader.hide();
        // With no view attached, the reply is dropped once the loader is gone.
        if (presenter.view == null) {
            return;
        }
        if (response.code() == 200) {
            presenter.view.showResetDialog();
        } else {
            presenter.view.onError(presenter.validator.getError(response));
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
