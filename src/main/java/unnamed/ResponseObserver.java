/*
 * Handles the Retrofit response of a request made for FbLoginPresenter. On a 200 response with a
 * connection, it chains a Facebook id check, subscribed on the io scheduler and observed on the
 * main thread, into a UserDetailsObserver with the same request key. It shares the presenter's
 * loading indicator, disposable container and view, and shows messages only while a view is
 * attached.
 */
package unnamed;

import com.elvovel.livestory.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Response;

public class ResponseObserver implements SingleObserver {
    public final FbLoginPresenter presenter;
    public final String requestKey;

    public ResponseObserver(FbLoginPresenter presenter, String requestKey) {
        this.presenter = presenter;
        this.requestKey = requestKey;
    }

    @Override
    public void onError(Throwable e) {
        // Errors only dismiss the loading indicator; no message is shown.
        presenter.loadingIndicator.dismiss();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adds the subscription to the presenter's disposables, so disposing those also cancels
        // this request.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        // Any code other than 200 or 403 dismisses the loading indicator, as an error does.
        if (response.code() == 200) {
            // Connectivity is checked again before the follow-up call. Without a connection, the
            // indicator is dismissed and the no-internet message is shown.
            if (presenter.networkChecker.isConnected()) {
                // Passes authorization and language from the presenter's model along with
                // requestKey. The indicator is not dismissed on this path.
                presenter.authRepository.getCheckFbId(presenter.model.getAuthorization(), presenter.model.getLanguage(), requestKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UserDetailsObserver(presenter, requestKey));
            } else {
                presenter.loadingIndicator.dismiss();
                // view can be null, so the message is shown only when a view is attached.
                if (presenter.view != null) {

                    presenter.view.showMessage(presenter.activity.getString(R.string.no_internet_error));
                }
            }
        } else if (response.code() == 403) {
            // A 403 dismisses the indicator and, with a view attached, shows the hard-ban message.
            presenter.loadingIndicator.dismiss();
            if (presenter.view != null) {

                presenter.view.showMessage(presenter.activity.getString(R.string.banned_hard));
            }
        } else {
            presenter.loadingIndicator.dismiss();
        }
    }
}
