/*
 * Handles the response to a user details request for FbLoginPresenter, then starts collecting the
 * Facebook user details if the network is available. The isRegistering flag is set from the status
 * code, true only for 200. This happens before the connectivity check, so the flag is updated even
 * when no details are fetched.
 */
package unnamed;

import com.elvovel.livestory.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

public class UserDetailsObserver implements SingleObserver {

    public final FbLoginPresenter presenter;
    public final String userId;

    public UserDetailsObserver(FbLoginPresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onError(Throwable e) {
        // An error only hides the loading indicator; no message reaches the view.
        presenter.loadingIndicator.dismiss();
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Object o) {
        if (((Response) o).code() == 200) {
            try {
                presenter.isRegistering = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            presenter.isRegistering = false;
        }
        if (presenter.networkChecker.isConnected()) {
            Observable details = presenter.facebookManager.collectUserDetails(presenter.activity);
            FbDetailsObserver detailsObserver = new FbDetailsObserver(presenter);
            // Subscribed at once, so no result is dropped; results are delivered on the main
            // thread.
            details.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(detailsObserver);
        } else {
            // Without a connection, the loading indicator is hidden and the localized no-internet
            // message is shown instead.
            presenter.loadingIndicator.dismiss();
            presenter.view.showMessage(presenter.activity.getString(R.string.no_internet_error));
        }
    }
}
