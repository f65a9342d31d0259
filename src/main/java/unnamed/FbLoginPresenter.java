/*
 * Drives the login screen: the model validates the email and password fields, connectivity is
 * checked, and a banned-status request runs before login, registration or Facebook sign-in is
 * handed to an observer object that receives this presenter. It also fetches the app version and
 * either shows an update prompt or hides the keyboard. Each request subscribes on the io scheduler
 * and delivers on the main thread, so observers can touch the view. Only the app-version
 * subscription is stored in the shared disposables that dropView clears.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.telmevex.com.FacebookManager;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.appversion.AppVersionData;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class FbLoginPresenter implements LoginPresenterContract {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public FbLoginView view;

    public ProgressDialogHelper loadingIndicator;
    public DeviceInfo deviceInfo;
    public Activity activity;
    public FbRegistrationParams model;
    public PreferenceTaskDataSource preferences;
    public ApiService authRepository;

    public NetworkChecker networkChecker;
    public FacebookManager facebookManager;
    public boolean isRegistering = false;

    @Override
    public void takeView(Object view) {
        FbLoginView fbLoginView = (FbLoginView) view;

    }

    @Override
    public void dropView() {
        // Uses clear(), not dispose(), so the container stays usable and a later checkAppVersion
        // can add to it again.
        disposables.clear();
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void checkAppVersion() {
        authRepository.getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> responseBodyResponse) {
                        // Only status 200 is read; other statuses and onError leave the screen
                        // unchanged.
                        if (responseBodyResponse.code() == 200) {
                            try {
                                // Reading the body can throw IOException, caught below, which
                                // skips both the prompt branch and the keyboard branch.
                                AppVersionData data = model.parseAppVersionData(responseBodyResponse.body().string());

                                if (model.shouldShowUpdateDialog(data) && view != null) {
                                    boolean mandatory = false;
                                    // If the flag cannot be read, the prompt is still shown, with
                                    // mandatory left false.
                                    try {
                                        mandatory = data.getIsMandatory();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    view.setLoading(mandatory);
                                } else if (view != null)
                                    view.hideKeyboard();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void loginWithFacebook() {
        // Checked before the indicator is shown, so an offline tap only shows a message and leaves
        // nothing to hide.
        if (!networkChecker.isConnected()) {
            view.showMessage(activity.getString(R.string.no_internet_error));
            return;
        }

        loadingIndicator.show();

        // Each callback below either hides the indicator or passes the Facebook token to
        // ResponseObserver through the banned-status request.
        facebookManager.faceBook_Login(activity, new FacebookManager.Facebook_callback() {
            @Override
            public void success(String userToken) {

                Log.i("sampleuser", "success: facebooklogin");
                // Connectivity is checked again after the Facebook flow; if it dropped, no request
                // follows, so the indicator has to be hidden here.
                if (networkChecker.isConnected()) {
                    // The banned-status request sends the stored authorization, the selected
                    // language ISO and the device UUID; register and signIn send the same three
                    // values.
                    authRepository.getBannedStatus(model.getAuthorization(), preferences.getSelectedLanguageIso(), deviceInfo.getDeviceUuid())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResponseObserver(FbLoginPresenter.this,userToken));
                } else {
                    loadingIndicator.hide();
                    if (view != null)
                        view.showMessage(activity.getString(R.string.no_internet_error));
                }
            }

            @Override
            public void error(String message) {
                loadingIndicator.hide();
                view.showToast(message);

            }

            @Override
            public void cancel(String message) {
                loadingIndicator.hide();
                view.setTitle(message);

            }
        });
    }

    @Override
    public void register(String email, String password, String confirmPassword) {

        // checkUserFields returns a code: 0 to 4 each mean one validation failure and return with
        // its message, for example 0 for mismatched passwords; any other value falls through to
        // registration.
        switch (model.checkUserFields(password, confirmPassword, email)) {
            case 0:
                view.showMessage(activity.getString(R.string.passwords_not_matched));
                return;

            case 1:
                view.showMessage(activity.getString(R.string.add_password));
                return;

            case 2:
                view.showMessage(activity.getString(R.string.password_length_error));
                return;

            case 3:
                view.showMessage(activity.getString(R.string.email_error_issue_text));
                return;

            case 4:
                view.showMessage(activity.getString(R.string.wrong_mail_format));
                return;
        }

        // The credentials and isNormalRegister=true travel in this Bundle to
        // RegisterResultObserver, which receives it together with the banned-status result.
        Bundle registrationParams = new Bundle();
        registrationParams.putString("email", email);
        registrationParams.putString("password", password);
        registrationParams.putBoolean("isNormalRegister", true);

        if (!networkChecker.isConnected()) {
            if (view != null)
                view.showMessage(activity.getString(R.string.no_internet_error));
            return;
        }

        authRepository.getBannedStatus(model.getAuthorization(), preferences.getSelectedLanguageIso(), deviceInfo.getDeviceUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterResultObserver(FbLoginPresenter.this, registrationParams));

    }

    @Override
    public void signIn(String email, String password) {
        // checkFormUser codes 1 to 4 report a field error, 200 means the fields are valid and
        // starts the request, and any other code returns without showing anything.
        switch (model.checkFormUser(password, email)) {
            case 1:
                FbLoginPresenter.this.view.showMessage(activity.getString(R.string.add_password));
                return;
            case 2:
                FbLoginPresenter.this.view.showMessage(activity.getString(R.string.password_length_error));
                return;
            case 3:
                FbLoginPresenter.this.view.showMessage(activity.getString(R.string.email_error_issue_text));
                return;
            case 4:
                FbLoginPresenter.this.view.showMessage(activity.getString(R.string.wrong_mail_format));
                return;

            case 200:


                HashMap<String, String> loginParamsList = model.getLoginParamsList(email, password);

                if (!networkChecker.isConnected()) {
                    if (view != null)
                        view.showMessage(activity.getString(R.string.no_internet_error));
                    return;
                }

                // Shown only after the offline check, so the early return above never leaves it on
                // screen.
                loadingIndicator.show();

                authRepository.getBannedStatus(model.getAuthorization(), preferences.getSelectedLanguageIso(), deviceInfo.getDeviceUuid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoginResultObserver(FbLoginPresenter.this, loginParamsList));


                break;
        }
    }





    @Override
    public void onCredentialsReceived(String password, String email) {
        // Without an attached view the credentials are dropped.
        if(view!=null){
            view.showDialog(password,email);
        }
    }
}
