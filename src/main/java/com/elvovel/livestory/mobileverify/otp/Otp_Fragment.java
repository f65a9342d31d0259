/*
 * Reads the number from its arguments, shows it, and on verify builds a ResultFragment with the
 * same number, the operation code and the trimmed code, which the presenter shows over this step.
 * The presenter drives the countdown: this fragment registers as its timer listener, then calls
 * finishTimer, and the callbacks update the countdown text and reveal the resend link. The view
 * references are cleared in onDestroyView, so callbacks that arrive after the view is gone change
 * nothing.
 */
package com.elvovel.livestory.mobileverify.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.mobileverify.otpreceive_error.ResentOtpFragment;
import com.elvovel.livestory.mobileverify.result.ResultFragment;

import unnamed.BaseFragment;
import unnamed.OtpTimerPresenter;
import unnamed.TimerListener;

/**
 * Code entry: the code sent to "countryCode" + "mobileNumber" is typed in and checked in
 * ResultFragment ("verifyi_otp"). A 25-second countdown runs meanwhile; when it ends, the way to
 * ResentOtpFragment shows.
 */
public class Otp_Fragment extends BaseFragment implements TimerListener {

    public OtpTimerPresenter presenter;
    public String countryCode;
    public String mobileNumber;
    public EditText etOtp;
    public TextView tvTimer;
    public TextView tvResend;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp, container, false);
        Bundle args = getArguments();
        if (args != null) {
            countryCode = args.getString("countryCode");
            mobileNumber = args.getString("mobileNumber");
        }
        ((TextView) view.findViewById(R.id.tv_otp_number)).setText(getString(R.string.otp_sent_to, countryCode + mobileNumber));
        etOtp = view.findViewById(R.id.et_otp);
        tvTimer = view.findViewById(R.id.tv_otp_timer);
        tvResend = view.findViewById(R.id.tv_resend_otp);
        view.findViewById(R.id.btn_verify_otp).setOnClickListener(v -> verifyOtp());
        tvResend.setOnClickListener(v -> {
            ResentOtpFragment resentOtpFragment = new ResentOtpFragment();
            // The resend step gets this fragment's own arguments, so it keeps countryCode and
            // mobileNumber.
            resentOtpFragment.setArguments(getArguments());
            presenter.showResult(resentOtpFragment, false);
        });
        // The listener is set before finishTimer is called, so this fragment is already registered
        // when that call runs.
        presenter.setTimerListener(this);
        presenter.finishTimer();
        return view;
    }

    public void verifyOtp() {
        String otp = etOtp.getText().toString().trim();
        // A code of only spaces trims to empty and is refused; its length is not checked here.
        if (otp.isEmpty()) {
            presenter.showMessage(getString(R.string.enter_otp_error));
            return;
        }
        Bundle args = new Bundle();
        args.putString("countryCode", countryCode);
        args.putString("mobileNumber", mobileNumber);
        args.putString("operationCode", "verifyi_otp");
        args.putString("ENTERED_OTP", otp);
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.setArguments(args);
        presenter.showResult(resultFragment, false);
    }

    @Override
    public void onTick(String timeLeft) {
        // Null once the view is destroyed, while timer callbacks can still arrive.
        if (tvTimer != null) {
            tvTimer.setText(timeLeft);
        }
    }

    @Override
    public void onTimerFinished() {
        if (tvResend != null) {
            tvResend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so that onTick and onTimerFinished do nothing after the view is gone.
        tvTimer = null;
        tvResend = null;
        super.onDestroyView();
    }
}
