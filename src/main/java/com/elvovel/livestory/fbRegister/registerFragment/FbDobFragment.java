/*
 * A tap on the date field opens a date picker that starts exactly 18 years before today. If
 * dobModel does not count the picked date as adult, an error shows and the earlier value is kept.
 * Otherwise the date's millisecond value goes into dob and is shown as day/month/year. The next
 * button calls the presenter's register with dob only once a date has been stored.
 */
package com.elvovel.livestory.fbRegister.registerFragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.register.Model.DobModel;

import java.util.Calendar;

import unnamed.BaseFragment;
import unnamed.FbRegisterPresenter;

/**
 * The birthday step of the Facebook sign-up: adults only; next creates the account.
 */
public class FbDobFragment extends BaseFragment {

    public FbRegisterPresenter presenter;
    public DobModel dobModel;
    public TextView tvDob;
    /**
     * The birth date in milliseconds as dobModel gives it; 0 means no date has been picked yet,
     * and the next button checks for that.
     */
    public double dob;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fb_dob, container, false);
        tvDob = view.findViewById(R.id.tv_fb_dob);
        tvDob.setOnClickListener(v -> openDatePicker());
        view.findViewById(R.id.btn_fb_dob_next).setOnClickListener(v -> {
            if (dob == 0) {
                presenter.view.showError(getString(R.string.register_birthday_required));
            } else {
                presenter.register(dob);
            }
        });
        return view;
    }

    public void openDatePicker() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(requireActivity(), R.style.DatePicker, (picker, year, month, day) -> {
            String d = String.valueOf(day);
            // DatePickerDialog counts months from 0 to 11, so one is added. Picking 5 March 2000
            // gives d "5", m "3" and y "2000", shown as "5/3/2000" with no zero padding.
            String m = String.valueOf(month + 1);
            String y = String.valueOf(year);
            if (!dobModel.isAdult(d, m, y)) {
                presenter.view.showError(getString(R.string.userNotAdult));
                return;
            }
            dob = dobModel.getDateInMilli(d, m, y);
            tvDob.setText(d + "/" + m + "/" + y);
        }, calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
