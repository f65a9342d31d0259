package com.elvovel.livestory.mobileverify.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elvovel.livestory.R;
import com.elvovel.livestory.mobileverify.result.ResultFragment;

import unnamed.BaseFragment;
import unnamed.CountrySelectionListener;
import unnamed.ResultView2;

/**
 * First step of the phone flow: the country dial code and the number; continue checks the number
 * with the server in ResultFragment ("request_otp").
 */
public class PhnoFragment extends BaseFragment implements CountrySelectionListener {

    public ResultView2 navigator;
    public EditText etCountryCode;
    public EditText etPhoneNumber;
    /** How many digits a number of the chosen country has. */
    public int maxDigits;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phno, container, false);
        etCountryCode = view.findViewById(R.id.et_country_code);
        etPhoneNumber = view.findViewById(R.id.et_phone_number);
        view.findViewById(R.id.btn_phno_continue).setOnClickListener(v -> continueBtn());
        return view;
    }

    public void continueBtn() {
        String countryCode = etCountryCode.getText().toString().trim();
        String mobileNumber = etPhoneNumber.getText().toString().trim();
        if (countryCode.isEmpty() || mobileNumber.isEmpty()
                || (maxDigits > 0 && mobileNumber.length() != maxDigits)) {
            navigator.showMessage(getString(R.string.ValidPhNoError));
            return;
        }
        Bundle args = new Bundle();
        args.putString("countryCode", countryCode);
        args.putString("mobileNumber", mobileNumber);
        // Tells ResultFragment which request to send; the code steps send "verifyi_otp" and
        // "resend_otp" instead.
        args.putString("operationCode", "request_otp");
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.setArguments(args);
        // False keeps the number step underneath, so back returns to it.
        navigator.showResult(resultFragment, false);
    }

    /**
     * The country picked in the country list: its dial code goes in the code field, and a number
     * must then have maxDigits digits.
     */
    public void updateCountry(String name, String code, String dialCode, int flag, int maxDigits) {
        etCountryCode.setText(dialCode);
        this.maxDigits = maxDigits;
    }
}
