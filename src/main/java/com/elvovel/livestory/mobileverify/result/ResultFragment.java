/*
 * Shows the outcome screen of mobile-number verification and starts the network step chosen by the
 * operation code it is given. onCreate reads the phone parts and operation code from the
 * arguments. onCreateView binds this fragment's views and also the presenter's string resource.
 * onViewCreated attaches itself to ResultPresenter and then either verifies an entered OTP
 * directly through the presenter's API service or asks the presenter to check the number. The
 * presenter reports back through the ResultView callbacks here, which update the progress views or
 * hand bundles and fragments to the injected navigator. onDestroy must unbind the views before
 * dropping the presenter's view.
 */
package com.elvovel.livestory.mobileverify.result;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.mobileverify.MobileVerifyActivity;
import com.elvovel.livestory.mobileverify.otp.Otp_Fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.AnimationsProvider;
import unnamed.BaseFragment;
import unnamed.OtpVerifyObserver;
import unnamed.ResultAnimationListener;
import unnamed.ResultAnimationListener2;
import unnamed.ResultView;
import unnamed.ResultView2;
import unnamed.SignUpObserver;
import unnamed.StringHelper;

public class ResultFragment extends BaseFragment implements ResultView {

    @Inject public ResultPresenter presenter;
    @Inject public ResultView2 navigator;
    @Inject public PreferenceTaskDataSource preferenceSource;
    @Inject public AnimationsProvider animations;
    @BindString(R.string.ret_try_text) public String ret_try;

    @BindView(R.id.pbProgress) public ProgressBar progressBar;
    @BindView(R.id.btnTryAgain) public Button btnTryAgain;
    @BindView(R.id.ivResult) public ImageView ivResult;
    @BindView(R.id.tvMessage) public TextView tvMessage;

    @Inject public Activity activity;
    public Unbinder unbinder;
    /**
     * Starts empty and is replaced in onCreate; it selects the branch taken in onViewCreated.
     */
    public String operationCode = "";
    public String mobileNumber;
    public String countryCode;
    /**
     * Stays empty unless the operation is "verifyi_otp", so the navigation bundles carry "" for
     * other operations.
     */
    public String enteredOtp = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.result_check_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Binds the presenter too, so it can read its error_on_phno string from this view's
        // resources.
        ButterKnife.bind(presenter, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure reading the arguments, such as a null bundle or a missing operation code, is
        // caught here. It is shown only if the presenter already holds a view.
        try {
            Bundle args = getArguments();
            mobileNumber = args.getString("mobileNumber");
            countryCode = args.getString("countryCode");
            operationCode = args.getString("operationCode");
            if (operationCode.equals("verifyi_otp"))
                enteredOtp = args.getString("ENTERED_OTP");
        } catch (Exception ex) {
            String message = ex.getMessage();
            if (presenter.view != null) presenter.view.showMessage(message);
        }
    }

    @Override
    public void onDestroy() {
        // Views are unbound first, and then the presenter forgets this view and clears the
        // subscriptions that sendOtp collected.
        unbinder.unbind();
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void showError(String errorMessage){

        // Both outcomes hide the progress bar and give it a scale-down animation whose listener
        // carries the outcome onward; the error variant also carries the message.
        progressBar.setVisibility(View.GONE);
        Animation animation = animations.getScaleDown();
        animation.setAnimationListener(new ResultAnimationListener2(ResultFragment.this, errorMessage));
        progressBar.setAnimation(animation);
    }

    @Override
    public void showSuccess(){

        progressBar.setVisibility(View.GONE);
        Animation animation = animations.getScaleDown();
        animation.setAnimationListener(new ResultAnimationListener(ResultFragment.this));
        progressBar.setAnimation(animation);
    }

    @Override
    public void retry() {
        tryAgain();
    }

    @Override
    public void openSignUp() {
        Bundle args = new Bundle();
        args.putString("countryCode", countryCode);
        args.putString("mobileNumber", mobileNumber);
        // The sign-up bundle uses "countryCode"/"mobileNumber" keys, while the OTP-verification
        // bundle below uses "param1"/"param2" for the same values.
        args.putString("otp", enteredOtp);
        navigator.saveState(args);
    }

    @Override
    public void openOtpVerification() {

        Bundle args = new Bundle();
        args.putString("param1", countryCode);
        args.putString("param2", mobileNumber);
        args.putString("otp", enteredOtp);
        navigator.restoreState(args);
    }

    @Override
    public void openOtpScreen() {

        Bundle args = new Bundle();
        args.putString("countryCode", countryCode);
        args.putString("mobileNumber", mobileNumber);
        Otp_Fragment otp_fragment = new Otp_Fragment();
        otp_fragment.setArguments(args);
        navigator.showResult(otp_fragment, true);
    }

    @Override
    public void resendOtpForSignUp() {
        // Records in preferences whether this resend is for sign-up before sending. The number is
        // a plain join, so "44" and "7000000000" become "447000000000".
        preferenceSource.setIsSignUp(true);
        presenter.sendOtp(countryCode + mobileNumber);
    }

    @Override
    public void resendOtpForLogin() {
        preferenceSource.setIsSignUp(false);
        presenter.sendOtp(countryCode + mobileNumber);
    }

    @Override
    public void resendOtp() {
        presenter.sendOtp(countryCode + mobileNumber);
    }

    @Override
    public void showMessage(String message) {
        navigator.showMessage(message);
    }

    @Override
    public void finishActivity(String data) {
        navigator.setResultData(data);
    }

    @OnClick(R.id.btnTryAgain)
    public void tryAgain() {

        // Resets the result views to the in-progress look before going back to the previous
        // screen.
        ivResult.clearAnimation();
        ivResult.setVisibility(View.GONE);
        btnTryAgain.setVisibility(View.GONE);
        tvMessage.setText(ret_try);
        progressBar.setVisibility(View.VISIBLE);
        activity.onBackPressed();
    }

    @Override
    public void showProgressMessage(String message) {
        tvMessage.setText(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaching first is required because every call below goes through presenter.view; before
        // this it may be null.
        presenter.takeView(this);

        switch (operationCode) {
            case "verifyi_otp": {
                // Offline: reports a failed OTP verification plus a no-internet message and makes
                // no request.
                if (!presenter.connectivity.isConnected()) {
                    if (presenter.view != null) {
                        presenter.view.showError(presenter.activity.getString(R.string.failed_VerfyOtp));
                        presenter.view.showMessage(presenter.activity.getString(R.string.no_internet_error));
                    }
                    break;
                }
                if (presenter.view != null)
                    presenter.view.showProgressMessage(presenter.activity.getString(R.string.veryfying_otp_text));
                // A non-null changeNumberData makes this a number change: it sends the token from
                // preferences and separate country code and number to putMobileNumber.
                if (MobileVerifyActivity.changeNumberData != null) {
                    String token = presenter.preferences.getToken();
                    String language = presenter.sessionConfig.getLanguage();
                    // Throws NumberFormatException if the entered OTP is not a plain integer, e.g.
                    // "12a4".
                    Integer otp = Integer.parseInt(enteredOtp);
                    HashMap<String, Object> request =
                            StringHelper.mapOf("countryCode", countryCode, "phoneNumber", mobileNumber);
                    request.put("otp", otp);
                    request.put("deviceId", presenter.sessionConfig.deviceInfoProvider.getDeviceUuid());
                    presenter.apiService.putMobileNumber(token, language, request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new OtpVerifyObserver(presenter, mobileNumber));
                    break;
                }
                // Normal path: the joined phone number, type 1, the OTP as an integer, and push
                // token and device details go to postVerificationCode. SignUpObserver handles the
                // reply.
                String phoneNumber = StringHelper.concat(countryCode, "", mobileNumber);
                String authorization = presenter.sessionConfig.getAuthorization();
                String language = presenter.sessionConfig.getLanguage();
                Integer otp = Integer.parseInt(enteredOtp);
                HashMap<String, Object> request = StringHelper.mapOf("phoneNumber", phoneNumber);
                request.put("type", 1);
                request.put("otp", otp);
                request.put("pushToken", presenter.sessionConfig.preferenceDataSource.getPushToken());
                request.put("deviceId", presenter.sessionConfig.deviceInfoProvider.getDeviceUuid());
                request.put("deviceMake", presenter.sessionConfig.deviceInfoProvider.getDeviceMaker());
                request.put("deviceModel", presenter.sessionConfig.deviceInfoProvider.getModel());
                request.put("deviceType", "2");
                request.put("deviceOs", "" + Build.VERSION.RELEASE);
                request.put("appVersion", presenter.sessionConfig.deviceInfoProvider.getAppCurrentVersion());
                presenter.apiService.postVerificationCode(authorization, language, request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SignUpObserver(presenter));
                break;
            }
            // Requesting and resending an OTP both start with the presenter's number check;
            // unknown codes start nothing.
            case "request_otp":
            case "resend_otp":
                presenter.requestOtp(countryCode, mobileNumber);
                break;
            default:
        }
        view.requestFocus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // Request code 1 resends the OTP whatever grantResults holds.
            case 1:

                presenter.sendOtp(countryCode + mobileNumber);
                break;
        }
    }

    @Override
    public void onResume() {
        // Attaches again on every resume, so presenter callbacks reach this instance.
        presenter.takeView(this);
        btnTryAgain.requestFocus();
        super.onResume();
    }
}
