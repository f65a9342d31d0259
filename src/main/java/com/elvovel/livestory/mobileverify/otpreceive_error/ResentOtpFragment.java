/*
 * Resend copies this step's arguments into a new bundle, replaces only the operation code and
 * shows a ResultFragment through the presenter. Change number pops every back-stack entry.
 */
package com.elvovel.livestory.mobileverify.otpreceive_error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.elvovel.livestory.R;
import com.elvovel.livestory.mobileverify.result.ResultFragment;

import unnamed.BaseFragment;
import unnamed.OtpTimerPresenter;

/**
 * The code did not arrive: send it again to the same number ("resend_otp"), or go back and change
 * the number.
 */
public class ResentOtpFragment extends BaseFragment {

    public OtpTimerPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resent_otp, container, false);
        view.findViewById(R.id.btn_resend_otp).setOnClickListener(v -> {
            // A copy is changed, so the arguments this fragment was given keep their own operation
            // code.
            Bundle args = new Bundle(getArguments());
            args.putString("operationCode", "resend_otp");
            ResultFragment resultFragment = new ResultFragment();
            resultFragment.setArguments(args);
            presenter.showResult(resultFragment, false);
        });
        view.findViewById(R.id.btn_change_number).setOnClickListener(v ->
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE));
        return view;
    }
}
