/*
 * Reacts to Facebook user details fetched for the login presenter by either posting them to the
 * Facebook login endpoint or opening the registration page with them. When isRegistering is set
 * and the device is online, it builds a parameter map from the details, the device data and the
 * stored push token. It posts that map through the auth repository and passes the result to a
 * LoginObserver. When the flag is clear, it starts FbRegisterPage with the details as the fb_data
 * extra. Subscriptions are added to the presenter's disposables.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.telmevex.com.FacebookUserDetails;
import com.elvovel.livestory.R;
import com.elvovel.livestory.fbRegister.FbRegisterPage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public class FbDetailsObserver implements Observer {
    public final FbLoginPresenter presenter;

    public FbDetailsObserver(FbLoginPresenter fbLoginPresenter) {
        this.presenter = fbLoginPresenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(Object o) {
        FacebookUserDetails userDetails = (FacebookUserDetails)o;
        // A null details object shows the failed-fetch message instead.
        if(userDetails != null) {
            // A set isRegistering flag sends the login request here, and a clear flag opens the
            // registration page.
            if (presenter.isRegistering) {
                if (presenter.networkChecker.isConnected()) {
                    // These two values are read before the requireNonNull check, so a null
                    // model fails on this line and the check never runs.
                    String authorization = presenter.model.getAuthorization();
                    String language = presenter.model.getLanguage();
                    Objects.requireNonNull(presenter.model);
                    HashMap<String, Object> params = new HashMap<>();
                    // First name, bio, work, education and email are added only when non-empty, so
                    // the request omits them rather than sending blanks.
                    if (!TextUtils.isEmpty(userDetails.getFirstName())) {
                        params.put("firstName", userDetails.getFirstName());
                    }
                    params.put("fbId", userDetails.getId());
                    params.put("pushToken", presenter.model.preferenceTaskDataSource.getPushToken());
                    params.put("deviceId", presenter.model.loginRepository.getDeviceUuid());
                    params.put("deviceMake", presenter.model.loginRepository.getDeviceMaker());
                    params.put("deviceModel", presenter.model.loginRepository.getModel());
                    params.put("deviceType", "2");
                    if (!TextUtils.isEmpty(userDetails.getBio())) {
                        params.put("bioData", userDetails.getBio());
                    }
                    if (!TextUtils.isEmpty(userDetails.getWork())) {
                        params.put("work", userDetails.getWork());
                    }
                    if (!TextUtils.isEmpty(userDetails.getEducation())) {
                        params.put("eduation", userDetails.getEducation());
                    }
                    if (!TextUtils.isEmpty(userDetails.getEmail())) {
                        params.put("email", userDetails.getEmail());
                    }
                    params.put("deviceOs", "" + Build.VERSION.RELEASE);
                    params.put("appVersion", presenter.model.loginRepository.getAppCurrentVersion());
                    // The network call runs on the io scheduler, and LoginObserver receives
                    // the result on the main thread.
                    presenter.authRepository
                            .postFacebookLogin(authorization, language, params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginObserver(presenter));
                }else {
                    // When offline, the loading indicator is hidden and the no-internet message is
                    // shown without sending a request.
                    presenter.loadingIndicator.hide();
                    presenter.view.showMessage(presenter.activity.getString(R.string.no_internet_error));
                }
            } else {
                Intent intent = new Intent(presenter.activity, FbRegisterPage.class);
                intent.putExtra("fb_data",userDetails);
                // Navigation happens only while the presenter still holds a view.
                if(presenter.view != null)
                    presenter.view.navigateTo(intent);
            }
        }else{
            if(presenter.view != null)
                presenter.view.showMessage(presenter.activity.getString(R.string.failed_fetch_fb_email));
        }
        // This runs after every branch, so the indicator is hidden here even while the login
        // request is still in flight, and the offline branch hides it twice.
        presenter.loadingIndicator.hide();
    }

    @Override
    public void onError(Throwable e) {
        // Errors from the details source never reach the login endpoint, and the user sees only
        // the generic try-again message.
        e.printStackTrace();
        presenter.loadingIndicator.hide();
        if(presenter.view != null)
            presenter.view.showMessage(presenter.activity.getString(R.string.try_again_text));
        Log.e("atadn", "onError: "+e);
    }

    @Override
    public void onComplete() {

    }

}
