package unnamed;

import com.elvovel.livestory.R;
import com.elvovel.livestory.mobileverify.result.ResultPresenter;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Handles the OTP check of a phone sign-in. On 200 the reply is a login reply: a known user is
 * stored as signed in and goes on to home; a new user goes on to sign-up with the number. Any other
 * code shows the server's message.
 */
public class SignUpObserver implements SingleObserver<Response<ResponseBody>> {
    public final ResultPresenter presenter;

    public SignUpObserver(ResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Held by the presenter so the check is cancelled along with it.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        try {
            if (response.code() == 200) {
                // The body is read once as a string; a null body throws here and lands in the
                // catch.
                boolean isNewUser = presenter.sessionConfig.parseLoginResponse(response.body().string());
                if (presenter.view != null) {
                    if (isNewUser) {
                        presenter.view.openSignUp();
                    } else {
                        presenter.view.openOtpVerification();
                    }
                }
            } else if (presenter.view != null) {
                presenter.view.showError(presenter.sessionConfig.getError(response));
            }
        } catch (Exception e) {
            // A reply that cannot be parsed shows the same OTP failure message as a network error.
            e.printStackTrace();
            if (presenter.view != null) {
                presenter.view.showError(presenter.activity.getString(R.string.failed_VerfyOtp));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network failures show the fixed message, not the exception text.
        if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.failed_VerfyOtp));
        }
    }
}
