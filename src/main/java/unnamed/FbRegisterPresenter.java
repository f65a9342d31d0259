/*
 * Drives the Facebook sign-up. setUp and openFragment forward to the attached view. register
 * gathers the Facebook profile, the chosen birthday and device details into one request, posts it
 * on the IO scheduler and handles the reply on the main thread. A 200 reply is parsed by the model
 * and home opens; any other outcome becomes an error message. dropView detaches the view and
 * cancels pending requests, so the reply callbacks check for a null view.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.elvovel.livestory.R;
import com.telmevex.com.FacebookUserDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Facebook sign-up for a Facebook account the server does not know yet: the profile Facebook gave
 * plus the birthday asked here create the account (POST /faceBooklogin), which signs the user in.
 */
public class FbRegisterPresenter {
    public FbRegisterView view;
    public Activity activity;
    public ApiService apiService;
    public FbRegistrationParams model;
    public NetworkChecker networkChecker;
    public ProgressDialogHelper loader;
    /**
     * Holds each request's subscription so dropView can cancel them all at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts the steps; the birthday is the one Facebook does not give.
     */
    public void setUp(int dobRequired, boolean fromFb) {
        if (view != null) {
            view.onDobRequired(dobRequired, fromFb);
        }
    }

    public void openFragment(BaseFragment fragment, boolean isAddToBackStack) {
        if (view != null) {
            view.openFragment(fragment, isAddToBackStack);
        }
    }

    /**
     * Always reports the result as not handled, leaving it to the caller.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Creates the account with the Facebook profile and the birthday (milliseconds); the reply is
     * a login reply, stored like an email login, and home opens.
     */
    public void register(double dob) {
        // When offline, this shows the error and returns before the loader appears or any request
        // is made.
        if (!networkChecker.isConnected()) {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
            return;
        }
        FacebookUserDetails details = view.getFbDetails();
        HashMap<String, Object> params = new HashMap<>();
        // An empty first name, email or picture is left out of the request rather than sent blank.
        // fbId is always sent.
        if (!TextUtils.isEmpty(details.getFirstName())) {
            params.put("firstName", details.getFirstName());
        }
        params.put("fbId", details.getId());
        if (!TextUtils.isEmpty(details.getEmail())) {
            params.put("email", details.getEmail());
        }
        if (!TextUtils.isEmpty(details.getUserPic())) {
            params.put("profilePic", details.getUserPic());
        }
        // Male is sent as 1 and female as 2, as the other sign-up steps do.
        if ("female".equalsIgnoreCase(details.getGender())) {
            params.put("gender", 2);
        } else if ("male".equalsIgnoreCase(details.getGender())) {
            // Any other or missing gender value leaves the gender key out entirely.
            params.put("gender", 1);
        }
        // The birthday arrives as a double of milliseconds and is cut to a whole long, e.g.
        // 631152000000.0 becomes 631152000000.
        params.put("dob", (long) dob);
        params.put("pushToken", model.preferenceTaskDataSource.getPushToken());
        params.put("deviceId", model.loginRepository.getDeviceUuid());
        params.put("deviceMake", model.loginRepository.getDeviceMaker());
        params.put("deviceModel", model.loginRepository.getModel());
        params.put("deviceType", "2");
        params.put("deviceOs", "" + Build.VERSION.RELEASE);
        params.put("appVersion", model.loginRepository.getAppCurrentVersion());
        // Shown before the call; every outcome path below hides it again.
        loader.show();
        apiService.postFacebookLogin(model.getAuthorization(), model.getLanguage(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that dropView's clear() disposes of it.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        loader.hide();
                        try {
                            if (response.code() == 200) {
                                model.parseLoginResponse(response.body().string());
                                if (view != null) {
                                    view.openHomeScreen();
                                }
                            } else if (view != null) {
                                view.showError(model.getError(response));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (view != null) {
                                view.showError(activity.getString(R.string.try_again_text));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.hide();
                        if (view != null) {
                            // Transport failures show the throwable's own message.
                            view.showError(e.getMessage());
                        }
                    }
                });
    }

    public void dropView() {
        view = null;
        // clear() disposes pending requests but keeps the container usable, so the presenter can
        // take a new view later.
        disposables.clear();
    }
}
