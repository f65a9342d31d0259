package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.elvovel.livestory.MyProfile.editAge.EditDobPresenter;

import java.util.Locale;

/**
 * Puts the date picked in the calendar into the birth date's digit fields, as two-digit day and
 * month and four-digit year ("07", "03", "1994"). The picker's month is zero-based.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EditDobPresenter presenter;

    public DateSetListener(EditDobPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Nothing happens when no view is attached. Month 2 becomes "03". Locale.ENGLISH keeps
        // ASCII digits whatever the device language.
        if (presenter.view != null)
            presenter.view.onDateSelected(String.format(Locale.ENGLISH, "%02d", dayOfMonth),
                    String.format(Locale.ENGLISH, "%02d", month + 1),
                    String.format(Locale.ENGLISH, "%04d", year));
    }
}
