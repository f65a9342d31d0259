/*
 * Handles the single response of the login request for FbLoginPresenter. It registers its
 * subscription with the presenter's disposables and hides the loading indicator on both success
 * and error. It then maps the HTTP status to one of four outcomes: parse and close the screen on
 * 200, a wrong-password message on 412, a banned message on 403, or the server's error text
 * otherwise.
 */
package unnamed;

import okhttp3.ResponseBody;
import com.elvovel.livestory.R;
import com.elvovel.livestory.util.Exception.DataParsingException;
import com.elvovel.livestory.util.Exception.EmptyData;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import retrofit2.Response;

public class LoginObserver implements SingleObserver<Response<ResponseBody>> {
    public final FbLoginPresenter presenter;

    public LoginObserver(FbLoginPresenter fbLoginPresenter) {
        this.presenter = fbLoginPresenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding to the presenter's composite lets the presenter dispose this request together
        // with its others.
        this.presenter.disposables.add(disposable);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        this.presenter.loadingIndicator.dismiss();
        try {
            // On 200 a parse failure is only printed by the catch below, so the screen stays open
            // and no message is shown.
            if (response.code() == 200) {
                this.presenter.model.parseLoginResponse(response.body().string());
                if (this.presenter.view != null) {
                    this.presenter.view.finishScreen();
                    return;
                }
                return;
            } else if (response.code() == 412) {
                if (this.presenter.view != null) {
                    this.presenter.view.showMessage(this.presenter.activity.getString(R.string.wrong_password));
                    return;
                }
                return;
            } else if (response.code() == 403) {
                if (this.presenter.view != null) {
                    this.presenter.view.showMessage(this.presenter.activity.getString(R.string.banned_normal));
                    return;
                }
                return;
            } else {
                if (this.presenter.view != null) {
                    this.presenter.view.showMessage(this.presenter.model.getError(response));
                }
                this.presenter.preferences.setLoggedIn(false);
                return;
            }
        } catch (IOException e) {
            this.presenter.view.showMessage(e.getMessage());
        } catch (DataParsingException | EmptyData e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.loadingIndicator.dismiss();
        if (this.presenter.view != null) {
            this.presenter.view.showMessage(e.getMessage());
        }
    }
}
