/*
 * Routes the HTTP result of a phone verification check for ResultPresenter to the matching view
 * action. If the static editMobile on MobileVerifyActivity is set, the edit-number branch is
 * taken; otherwise a 200 leads to a login OTP resend and a 412 to a sign-up one. Other codes show
 * the server error, and failures show a localized verify error.
 */
package unnamed;

import com.elvovel.livestory.R;
import com.elvovel.livestory.mobileverify.MobileVerifyActivity;
import com.elvovel.livestory.mobileverify.result.ResultPresenter;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

public class VerifyResultObserver implements SingleObserver {

    public final ResultPresenter presenter;

    public VerifyResultObserver(ResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Every view call checks for null, since the view may be gone when the result arrives.
        if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.failed_verify));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        try {
            if (response.code() == 200) {
                // With editMobile set, a 200 is treated as the number already being taken.
                if (MobileVerifyActivity.editMobile != null) {
                    if (presenter.view != null) {
                        presenter.view.showMessage("Phone number already exist!!");
                    }
                    if (presenter.view != null) {
                        presenter.view.retry();
                    }
                } else {
                    if (presenter.view != null) {
                        presenter.view.resendOtpForLogin();
                    }
                }
            } else if (response.code() == 412) {
                if (MobileVerifyActivity.editMobile != null) {
                    if (presenter.view != null) {
                        presenter.view.resendOtp();
                    }
                } else {
                    if (presenter.view != null) {
                        presenter.view.resendOtpForSignUp();
                    }
                }
            } else {
                if (presenter.view != null) {
                    // Any code besides 200 and 412 shows the text that sessionConfig derives from
                    // the response.
                    presenter.view.showError(presenter.sessionConfig.getError(response));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception from a view call or from getError is printed and replaced by the
            // generic failure message.
            if (presenter.view != null) {
                presenter.view.showError(presenter.activity.getString(R.string.failed_verify));
            }
        }
    }
}
