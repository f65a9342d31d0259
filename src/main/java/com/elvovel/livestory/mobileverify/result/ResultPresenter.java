/*
 * Holds the network logic behind the result screen: sending an OTP and checking whether a phone
 * number exists. Results go to whichever ResultView is attached through takeView. Every callback
 * checks for a null view because dropView can detach it while a request is running. Subscriptions
 * from sendOtp are kept in one CompositeDisposable, and dropView clears it.
 */
package com.elvovel.livestory.mobileverify.result;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import butterknife.BindString;

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.mobileverify.MobileVerifyActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

import unnamed.ApiService;
import unnamed.LoginInteractor;
import unnamed.MvpPresenter;
import unnamed.NetworkChecker;
import unnamed.ResultView;
import unnamed.StringHelper;
import unnamed.VerifyResultObserver;

public class ResultPresenter implements MvpPresenter {
    public final CompositeDisposable disposables;
    @Inject public PreferenceTaskDataSource preferences;
    @Inject public LoginInteractor sessionConfig;
    @Inject public NetworkChecker connectivity;
    @Inject public ApiService apiService;
    @Inject public Activity activity;
    /**
     * Filled when the fragment binds this presenter against its view, through
     * ResultPresenter_ViewBinding.
     */
    @BindString(R.string.enter_valid_phno) public String error_on_phno;
    public ResultView view;

    @Inject
    public ResultPresenter() {
        disposables = new CompositeDisposable();
    }

    public void sendOtp(String phoneNumber) {

        // Offline: shows a send failure and a no-internet message, then sends nothing.
        if (!connectivity.isConnected()) {
            if (view != null) {
                view.showError(activity.getString(R.string.failed_sendOtp));
                view.showMessage(activity.getString(R.string.no_internet_error));
            }
            return;
        }
        HashMap<String, Object> request = new HashMap<>();
        request.put("phoneNumber", phoneNumber);
        // Type 3 is sent when changeNumberData is set and type 1 otherwise; the platform's
        // Build.ID is used as the device id.
        if (MobileVerifyActivity.changeNumberData != null) {
            request.put("type", 3);
        } else {
            request.put("type", 1);
        }
        request.put("deviceId", Build.ID);
        apiService.postRequestOtp(
                        sessionConfig.getAuthorization(),
                        sessionConfig.getLanguage(),
                        request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        // Keeping the disposable lets dropView cancel this request when the screen
                        // goes away.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Object t) {

                        Response response = (Response) t;

                        try {
                            // Only HTTP 200 counts as success; any other code shows the error text
                            // that sessionConfig extracts from the response. A failure while
                            // reading it falls back to the generic send-failure text.
                            if (response.code() == 200) {
                                if (view != null) view.showSuccess();
                            } else {
                                if (view != null)
                                    view.showError(sessionConfig.getError(response));
                            }
                        } catch (Exception e) {
                            if (view != null) view.showError(activity.getString(R.string.failed_sendOtp));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.showError(activity.getString(R.string.failed_sendOtp));
                    }
                });
    }

    public void requestOtp(String countryCode, String mobileNumber) {

        // Does nothing with no attached view. Empty country code or number, null included, shows
        // the invalid-number message instead.
        if (view == null) return;
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(mobileNumber)) {
            view.showMessage(error_on_phno);
            return;
        }
        String phoneNumber = StringHelper.concat(countryCode, "", mobileNumber);
        if (!connectivity.isConnected()) {
            if (view != null) {
                view.showError(activity.getString(R.string.failed_verify));
                view.showMessage(activity.getString(R.string.no_internet_error));
            }
            return;
        }
        if (view != null)
            view.showProgressMessage(activity.getString(R.string.verifying_your_number_text));
        String authorization = sessionConfig.getAuthorization();
        String language = sessionConfig.getLanguage();
        HashMap<String, Object> request = new HashMap<>();
        request.put("phoneNumber", phoneNumber);
        // VerifyResultObserver receives this presenter to report the existence check; this
        // subscription is not added to the disposables.
        apiService.putPhoneNumberExistsVerification(
                        authorization,
                        language,
                        request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerifyResultObserver(this));
    }

    @Override
    public void dropView() {
        view = null;
        // clear disposes the tracked subscriptions but leaves the container usable for later
        // requests.
        disposables.clear();
    }

    @Override
    public void takeView(Object v) {
        // The cast throws ClassCastException for any object that is not a ResultView.
        view = (ResultView) v;
    }
}
