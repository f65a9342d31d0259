package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.DatePicker
import com.elvovel.livestory.R
import java.util.Date
import java.util.GregorianCalendar

/**
 * Offers birth dates for ages of roughly 18 to 65, measured by calendar year.
 */
class AgeRangeDatePickerDialog : AlertDialog, DialogInterface.OnClickListener,
    DatePicker.OnDateChangedListener {
    /**
     * The callback used to indicate the user is done filling in the date.
     */
    private var dateSetListener: DateSetCallback? = null

    /**
     * The [android.widget.DatePicker] contained in this dialog.
     */
    val datePicker: DatePicker

    private var year: Int
    private var month: Int
    private var day: Int

    /**
     * The listener used to indicate the user has finished selecting a date.
     */
    interface DateSetCallback {
        /**
         * @param view The view associated with this listener.
         * @param year The year that was set.
         * @param monthOfYear The month that was set (0-11) for compatibility
         * with [java.util.Calendar].
         * @param dayOfMonth The day of the month that was set.
         */
        fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    /**
     * @param context        The parent context.
     * @param themeResId     the resource ID of the theme to apply to this dialog,
     * or 0 for the default date picker dialog theme
     * @param listener       The listener to call when the dialog is finished
     * selecting a date.
     * @param year           The initial year of the dialog.
     * @param month          The initial month of the dialog.
     * @param day            The initial day of the dialog.
     */
    constructor(
        context: Context,
        themeResId: Int,
        listener: DateSetCallback,
        year: Int,
        month: Int,
        day: Int
    ) : super(context, if (themeResId == 0) {
        // A theme of 0 resolves the platform date picker dialog theme from the context's
        // attributes.
        val outValue = TypedValue()
        context.theme
            .resolveAttribute(android.R.attr.datePickerDialogTheme, outValue, true)
        outValue.resourceId
    } else themeResId) {
        this.year = year
        this.month = month
        this.day = day
        val inflater = LayoutInflater.from(this.context)
        dateSetListener = listener
        setButton(BUTTON_POSITIVE, this.context.getString(android.R.string.ok), this)
        setButton(BUTTON_NEGATIVE, this.context.getString(android.R.string.cancel), this)

        datePicker = inflater.inflate(R.layout.view_date_picker, null) as DatePicker

        // MONTH 11 is December, because Calendar months are 0-based. DATE is set after MONTH so
        // that 31 is valid for that month.
        val minCal = GregorianCalendar()
        minCal.time = Date()
        minCal.set(GregorianCalendar.MONTH, 11)
        minCal.set(GregorianCalendar.DATE, 31)
        // Both bounds are fixed to 31 December of a past year, so they move only once a year. Say
        // today is in mid-2024: maxDate is 31 Dec 2006 and minDate is 31 Dec 1959. The time of day
        // is kept from now.
        minCal.add(GregorianCalendar.YEAR, -65)

        datePicker.minDate = minCal.timeInMillis


        val maxCal = GregorianCalendar()
        maxCal.time = Date()
        maxCal.set(GregorianCalendar.MONTH, 11)
        maxCal.set(GregorianCalendar.DATE, 31)
        maxCal.add(GregorianCalendar.YEAR, -18)

        datePicker.maxDate = maxCal.timeInMillis

        // This must come after minDate and maxDate are set. The DatePicker clamps the initial date
        // into that range, so the year, month and day passed in may not be what it shows.
        datePicker.init(year, month, day, this)
        setView(datePicker)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            BUTTON_POSITIVE -> if (dateSetListener != null) {
                // Clearing focus commits any text still being typed into the picker before its
                // values are read.
                datePicker.clearFocus()
                dateSetListener!!.onDateSet(
                    datePicker,
                    datePicker.year,
                    datePicker.month,
                    datePicker.dayOfMonth
                )
            }

            BUTTON_NEGATIVE -> cancel()
        }
    }

    /**
     * Re-initialising with the same listener keeps the picker and the dialog on the same date. The
     * year, month and day fields are not updated here.
     */
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        datePicker.init(year, month, dayOfMonth, this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Missing keys read as 0. init then clamps the date into the picker's min/max range.
        val year = savedInstanceState.getInt("year")
        val month = savedInstanceState.getInt("month")
        val day = savedInstanceState.getInt("day")
        datePicker.init(year, month, day, this)
    }

    override fun onSaveInstanceState(): Bundle {
        val state = super.onSaveInstanceState()
        state.putInt("year", datePicker.year)
        state.putInt("month", datePicker.month)
        state.putInt("day", datePicker.dayOfMonth)
        return state
    }

    /**
     * Sets the listener to call when the user sets the date.
     *
     * @param callBack the callback to call
     */
    fun setOnDateSetListener(callBack: DateSetCallback) {
        dateSetListener = callBack
    }
}
