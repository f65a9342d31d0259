/*
 * Presenter for the edit-date-of-birth screen: it opens a date picker limited to dates from 1
 * January 1900 up to now, and checks a chosen day, month and year with the injected DobModel. Its
 * view, activity and dobModel fields are assigned after construction by the injector, so they must
 * be set before any method runs. An adult date goes back to the view as milliseconds. Any other
 * date makes the view show the message from getAdultErrorMessage.
 */
package com.elvovel.livestory.MyProfile.editAge;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.elvovel.livestory.R;
import com.elvovel.livestory.register.Model.DobModel;

import java.util.Calendar;
import java.util.Date;

import unnamed.DateSetListener;

public class EditDobPresenter implements EditDobContract.Presenter {

    public EditDobContract.View view;
    public Activity activity;
    public DobModel dobModel;

    public EditDobPresenter() {
    }

    @Override
    public void openDatePicker() {
        Calendar calendar = Calendar.getInstance();
        final Calendar minCalendar = Calendar.getInstance();
        // Calendar months start at zero, so 0 is January. The earliest date you can pick is 1
        // January 1900, keeping the current time of day from getInstance.
        minCalendar.set(1900, 0, 1);

        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The dialog opens on today's date. The picked date is delivered to a DateSetListener
        // built with this presenter.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePicker, new DateSetListener(this) , currentYear, currentMonth, currentDay);
        // Capping the picker at the current instant blocks every future date.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.getDatePicker().setMinDate(minCalendar.getTime().getTime());
        datePickerDialog.show();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void validateAge(String day, String month, String year) {
        // Both branches check view for null, so a result that arrives with no view is dropped.
        if (dobModel.isAdult(day, month, year)) {
            if (view != null)
                view.finishActivity(dobModel.getDateInMilli(day, month, year));
        } else {
            if (view != null)
                view.onError(view.getAdultErrorMessage());
        }
    }

    @Override
    public String formatInput(String s) {
        return null;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public boolean validateInput(String input) {
        return false;
    }
}
