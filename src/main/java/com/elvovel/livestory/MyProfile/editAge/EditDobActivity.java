/*
 * Lets the user enter a date of birth in eight single-digit boxes (two for day, two for month,
 * four for year) or through a date picker, and hands the digits to the presenter for an age check.
 * onCreate binds the views, then initUIDetails installs fonts, per-box digit filters, key
 * listeners and text watchers, and only after that does initData fill the boxes from a millisecond
 * timestamp passed in the launching intent. Each watcher narrows the next box's allowed digits,
 * moves focus forward and calls validateInput, which enables the next button only when all eight
 * boxes hold a digit. The presenter answers through the View methods: messages, errors, picker
 * results, and finishActivity, which returns the result and closes the screen.
 */
package com.elvovel.livestory.MyProfile.editAge;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

import unnamed.Day1KeyListener;
import unnamed.Day2KeyListener;
import unnamed.Mon1KeyListener;
import unnamed.Mon2KeyListener;
import unnamed.Year1KeyListener;
import unnamed.Year2KeyListener;
import unnamed.Year3KeyListener;
import unnamed.Year4KeyListener;
import unnamed.RangeInputFilter;
import unnamed.BaseActivity;
import unnamed.DataManager;
import unnamed.FontManager;
import unnamed.StringHelper;

/**
 * The type Edit dob activity.
 */

public class EditDobActivity extends BaseActivity implements EditDobContract.View {
    /**
     * Handle returned by ButterKnife.bind in onCreate; it is the object that can clear the bound
     * view fields and click listeners.
     */
    private Unbinder unbinder;
    /**
     * The Close button.
     */
    @BindView(R.id.close_button)
    public RelativeLayout close_button;
    /**
     * The Skip page.
     */
    @BindView(R.id.skip_page)
    public TextView skip_page;
    /**
     * The First title.
     */
    @BindView(R.id.first_title)
    public TextView first_title;
    /**
     * The Second title.
     */
    @BindView(R.id.second_title)
    public TextView second_title;
    /**
     * The Day 1.
     */
    @BindView(R.id.day1)
    public EditText day1;
    /**
     * The Day 2.
     */
    @BindView(R.id.day2)
    public EditText day2;
    /**
     * The Mon 1.
     */
    @BindView(R.id.mon1)
    public EditText mon1;
    /**
     * The Mon 2.
     */
    @BindView(R.id.mon2)
    public EditText mon2;
    /**
     * The Year 1.
     */
    @BindView(R.id.year1)
    public EditText year1;
    /**
     * The Year 2.
     */
    @BindView(R.id.year2)
    public EditText year2;
    /**
     * The Year 3.
     */
    @BindView(R.id.year3)
    public EditText year3;
    /**
     * The Year 4.
     */
    @BindView(R.id.year4)
    public EditText year4;
    /**
     * The Hint details.
     */
    @BindView(R.id.hint_details)
    public TextView hint_details;
    /**
     * The Next button.
     */
    @BindView(R.id.btnNext)
    public RelativeLayout next_button;
    /**
     * The Parent view.
     */
    @BindView(R.id.parentLayout)
    public RelativeLayout parent_view;

    /**
     * The User not adult message.
     */
    @BindString(R.string.userNotAdult)
    public String userNotAdult;

    /**
     * The Presenter.
     */
    @Inject
    public EditDobPresenter presenter;

    /**
     * The Activity.
     */
    @Inject
    public Activity activity;

    /**
     * The Utility.
     */
    @Inject
    public DataManager utility;

    /**
     * The Type face manager.
     */
    @Inject
    public FontManager typeFaceManager;

    /**
     * The order matters: views must be bound before initUIDetails touches them, and filters and
     * watchers must be in place before initData's setText calls, because TextView.setText runs the
     * view's InputFilters and fires its TextWatchers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_age);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binds against the decor view, so every @BindView field and @OnClick handler is wired
        // through EditDobActivity_ViewBinding; a layout missing one of those ids fails here with
        // an exception.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        initUIDetails();
        initData(getIntent());
    }

    /**
     * Prefills the boxes only when the intent carries a "dob_data" string of epoch milliseconds; a
     * null, empty or "0" extra leaves every box empty, and a non-numeric value makes
     * Long.parseLong throw NumberFormatException.
     */
    private void initData(Intent intent) {
        String dobMillis = intent.getStringExtra("dob_data");
        if (dobMillis != null && !dobMillis.isEmpty() && !dobMillis.equalsIgnoreCase("0")) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(Long.parseLong(dobMillis));
            // Day, month and year are then read in the device's default time zone.
            cal.setTimeZone(TimeZone.getDefault());
            int year = cal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so one is added to get 1 to 12.
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);
            // Splits the date into digits in box order. Example: 7 March 1994 gives day 7 → 0,7,
            // month 3 → 0,3 and year 1994 → 1, 9, 9, 4, so the list is 0,7,0,3,1,9,9,4.
            ArrayList<Integer> integers = new ArrayList<>(9);
            integers.add(day / 10);
            integers.add(day % 10);
            integers.add(month / 10);
            integers.add(month % 10);
            integers.add(year / 1000);
            integers.add((year / 100) % 10);
            integers.add((year % 100) / 10);
            integers.add(year % 10);
            if (integers.size() == 8) {
                // Each setText fires that box's watcher, so the next box's filter is swapped and
                // focus moves along; once year4 is set, validateInput finds all eight filled and
                // enables the next button.
                day1.setText(String.valueOf(integers.get(0)));
                day2.setText(String.valueOf(integers.get(1)));
                mon1.setText(String.valueOf(integers.get(2)));
                mon2.setText(String.valueOf(integers.get(3)));
                year1.setText(String.valueOf(integers.get(4)));
                year2.setText(String.valueOf(integers.get(5)));
                year3.setText(String.valueOf(integers.get(6)));
                year4.setText(String.valueOf(integers.get(7)));
                // Puts the cursor after the last year digit.
                year4.setSelection(year4.getText().toString().length());
            }
        }
    }

    /**
     * Next starts disabled until validateInput finds every box filled. setFilters replaces a box's
     * whole filter array, so a box's allowed digits are whatever the previous box's watcher last
     * installed, falling back to the filter set here until that watcher first fires.
     */
    private void initUIDetails() {
        next_button.setEnabled(false);
        skip_page.setTypeface(typeFaceManager.getCircularAirBook());
        first_title.setTypeface(typeFaceManager.getCircularAirBold());
        second_title.setTypeface(typeFaceManager.getCircularAirBold());
        /*day1*/
        day1.setTypeface(typeFaceManager.getCircularAirBook());
        day1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // A first day digit of 3 narrows day2 to 0–1; any other value, including an empty box
            // after deletion, resets day2 to 0–9, so typing 2 then 5 gives 25.
            @Override
            public void afterTextChanged(Editable editable) {
                /* day2*/

                if (editable.toString().equals("3")) {
                    /*restrict the day to 30 or 31 only*/
                    day2.setFilters(new InputFilter[]{new RangeInputFilter(0, 1)});
                } else {
                    day2.setFilters(new InputFilter[]{new RangeInputFilter(0, 9)});
                }

                // Focus moves forward only when a digit was entered; clearing a box leaves focus
                // where it is before validateInput runs.
                if (editable.length() > 0) {
                    EditDobActivity.this.day2.requestFocus();
                }
                validateInput();
            }
        });
        day1.setOnKeyListener(new Day1KeyListener(this));
        // The first day digit is limited to 0–3.
        day1.setFilters(new InputFilter[]{new RangeInputFilter(0, 3)});
        day2.setTypeface(typeFaceManager.getCircularAirBook());
        day2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    EditDobActivity.this.mon1.requestFocus();
                }
                validateInput();
            }
        });
        // Default for day2 until day1's watcher replaces it.
        day2.setFilters(new InputFilter[]{new RangeInputFilter(0, 9)});
        day2.setOnKeyListener(new Day2KeyListener(this));

        /* month 1 */
        mon1.setTypeface(typeFaceManager.getCircularAirBook());
        mon1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                /* month 2 */

                if (editable.toString().equals("0")) {
                    // A month starting with 0 takes a second digit from 1 to 9, giving 01–09 and
                    // excluding 00.
                    mon2.setFilters(new InputFilter[]{new RangeInputFilter(1, 9)});
                } else {
                    // A first digit of 1, or an empty box, allows 0–2, giving months 10–12.
                    mon2.setFilters(new InputFilter[]{new RangeInputFilter(0, 2)});
                }
                if (editable.length() > 0) {
                    EditDobActivity.this.mon2.requestFocus();
                }
                validateInput();
            }
        });
        mon1.setOnKeyListener(new Mon1KeyListener(this));
        // The first month digit is limited to 0–1.
        mon1.setFilters(new InputFilter[]{new RangeInputFilter(0, 1)});
        /* month 2 */
        mon2.setTypeface(typeFaceManager.getCircularAirBook());
        mon2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    EditDobActivity.this.year1.requestFocus();
                }
                validateInput();
            }
        });
        mon2.setOnKeyListener(new Mon2KeyListener(this));
        mon2.setFilters(new InputFilter[]{new RangeInputFilter(0, 9)});
        /* year 1 */
        year1.setTypeface(typeFaceManager.getCircularAirBook());
        year1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty year1 also takes the else branch, leaving year2 fixed to 0 until a 1 is
                // typed.
                if (editable.toString().equals("1")) {
                    /*restrict the year to 19xx*/
                    year2.setFilters(new InputFilter[]{new RangeInputFilter(9, 9)});
                } else {
                    /*restrict the year to 20xx*/
                    year2.setFilters(new InputFilter[]{new RangeInputFilter(0, 0)});
                }

                if (editable.length() > 0) {
                    EditDobActivity.this.year2.requestFocus();
                }
                validateInput();
            }
        });
        year1.setOnKeyListener(new Year1KeyListener(this));
        // The first year digit is limited to 1–2.
        year1.setFilters(new InputFilter[]{new RangeInputFilter(1, 2)});
        /* year 2 */
        year2.setTypeface(typeFaceManager.getCircularAirBook());
        year2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // For 19xx, the third digit only accepts 4 to 9. Otherwise it accepts 0 to 9.
                if (editable.toString().equals("9")) {
                    // With year2 fixed to 9, this keeps 19xx years at 1940 or later; for 20xx the
                    // third digit stays open from 0 to 9.
                    year3.setFilters(new InputFilter[]{new RangeInputFilter(4, 9)});
                } else {
                    year3.setFilters(new InputFilter[]{new RangeInputFilter(0, 9)});
                }

                if (editable.length() > 0) {
                    EditDobActivity.this.year3.requestFocus();
                }
                validateInput();
            }
        });
        year2.setOnKeyListener(new Year2KeyListener(this));
        /* year 3 */
        year3.setTypeface(typeFaceManager.getCircularAirBook());
        year3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() > 0) {
                    EditDobActivity.this.year4.requestFocus();
                }
                validateInput();
            }
        });
        year3.setOnKeyListener(new Year3KeyListener(this));
        // Default for year3 until year2's watcher swaps it.
        year3.setFilters(new InputFilter[]{new RangeInputFilter(0, 9)});
        /* year 4 */
        year4.setTypeface(typeFaceManager.getCircularAirBook());
        year4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // As the last box, year4 keeps focus on itself instead of moving on.
                if (editable.length() > 0) {
                    EditDobActivity.this.year4.requestFocus();
                }
                validateInput();
            }
        });
        year4.setOnKeyListener(new Year4KeyListener(this));
        year4.setFilters(new InputFilter[]{new RangeInputFilter(0, 9)});
    }

    /**
     * On parent click.
     */
    @OnClick(R.id.parentLayout)
    public void onParentClick() {
    }

    /**
     * On next click.
     */
    @OnClick(R.id.btnNext)
    public void onNext() {
        // Joins the boxes into two-, two- and four-character strings, for example "07", "03",
        // "1994"; the check and its outcome are left to presenter.validateAge.
        String date = day1.getText().toString() + day2.getText().toString();
        String month = mon1.getText().toString() + mon2.getText().toString();
        String year = year1.getText().toString() + year2.getText().toString() + year3.getText().toString() + year4.getText().toString();
        presenter.validateAge(date, month, year);
    }

    @OnClick(R.id.skip_page)
    public void onSkipCLicked() {
        // Skipping goes through onBackPressed, so the keyboard is hidden and no result extra is
        // set.
        onBackPressed();
    }

    /**
     * Walks the boxes in entry order and focuses the first empty one. Because it runs after each
     * watcher's forward requestFocus, it overrides that move: typing a month digit while day2 is
     * empty sends focus to mon2 and then back to day2, and next stays disabled. isReady becomes
     * true only when all eight boxes are filled.
     */
    private void validateInput() {
        boolean isReady = false;
        if (day1.getText().length() < 1) {
            day1.requestFocus();
            isReady = false;
        } else if (day2.getText().length() < 1) {
            day2.requestFocus();
            isReady = false;
        } else if (mon1.getText().length() < 1) {
            mon1.requestFocus();
            isReady = false;
        } else if (mon2.getText().length() < 1) {
            mon2.requestFocus();
            isReady = false;
        } else if (year1.getText().length() < 1) {
            year1.requestFocus();
            isReady = false;
        } else if (year2.getText().length() < 1) {
            year2.requestFocus();
            isReady = false;
        } else if (year3.getText().length() < 1) {
            year3.requestFocus();
            isReady = false;
        } else if (year4.getText().length() < 1) {
            year4.requestFocus();
            isReady = false;
        } else {
            isReady = true;
        }
        handelNextButton(isReady);
    }

    /**
     * Same first-empty-box search as validateInput, but without touching the next button; when
     * every box is filled, focus goes to year4.
     */
    private void handelFocous() {
        if (day1.getText().length() < 1) {
            day1.requestFocus();
        } else if (day2.getText().length() < 1) {
            day2.requestFocus();
        } else if (mon1.getText().length() < 1) {
            mon1.requestFocus();
        } else if (mon2.getText().length() < 1) {
            mon2.requestFocus();
        } else if (year1.getText().length() < 1) {
            year1.requestFocus();
        } else if (year2.getText().length() < 1) {
            year2.requestFocus();
        } else if (year3.getText().length() < 1) {
            year3.requestFocus();
        } else {
            year4.requestFocus();
        }
    }


    /**
     * Hides the keyboard using day1, finishes, and applies the slide animation before the
     * superclass handling; finishActivity relies on this to close after setting its result.
     */
    @Override
    public void onBackPressed() {
        utility.hideKeyboard(activity, day1);
        finish();
        activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();
    }

    @Override
    public void showMessage(String msg) {
        // Long snackbar on parent_view with a dark gray background and white text; onError differs
        // only in using colorAccent for the background.
        Snackbar snackbar = StringHelper.makeSnackbar("", msg, parent_view, Snackbar.LENGTH_LONG);
        // Get the Snackbar's layout view
        View layout = snackbar.getView();
        TextView textView =(TextView) StringHelper.setBackgroundAndFind(activity,R.color.dark_gray, layout,R.id.snackbar_text);
        StringHelper.setTextColorAndShow(activity,R.color.white,textView,snackbar);
    }

    @Override
    public void onError(String error) {
        Snackbar snackbar = StringHelper.makeSnackbar("", error, parent_view, Snackbar.LENGTH_LONG);
        // Get the Snackbar's layout view
        View layout = snackbar.getView();
       TextView textView =(TextView) StringHelper.setBackgroundAndFind(activity,R.color.colorAccent, layout,R.id.snackbar_text);
        StringHelper.setTextColorAndShow(activity,R.color.white,textView,snackbar);
    }

    @Override
    public String getAdultErrorMessage() {
        // Exposes the userNotAdult string bound from resources to callers through the View
        // contract.
        return userNotAdult;
    }


    /**
     * Single place where next is toggled; validateInput and onDateSelected both go through it.
     */
    private void handelNextButton(boolean isReady) {
        if (isReady) next_button.setEnabled(true);
        else next_button.setEnabled(false);
    }

    @OnClick(R.id.calender_view)
    public void calenderView() {
        // Opening the picker is delegated to the presenter; this activity builds no picker itself.
        presenter.openDatePicker();
    }


    @Override
    public void finishActivity(double dobMillis) {
        // Returns the date of birth as a double extra under "dob_data" with RESULT_OK, then closes
        // through onBackPressed; setResult has to run before finish for the caller to receive it.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("dob_data", dobMillis);
        setResult(RESULT_OK, returnIntent);
        onBackPressed();
    }

    @OnClick(R.id.close_button)
    public void onClose() {
        // Calls onBackPressed on the injected Activity, which EditDobModule binds to this same
        // activity.
        activity.onBackPressed();
    }

    @Override
    public void onDateSelected(String day, String month, String year) {
        // Expects day and month as two characters and year as four, for example "05", "11",
        // "1990"; shorter strings throw StringIndexOutOfBoundsException. Each setText runs the
        // box's filters and watcher, and the button is then enabled directly.
        day1.setText(String.format("%s", day.charAt(0)));
        day2.setText(String.format("%s", day.charAt(1)));
        mon1.setText(String.format("%s", month.charAt(0)));
        mon2.setText(String.format("%s", month.charAt(1)));
        year1.setText(String.format("%s", year.charAt(0)));
        year2.setText(String.format("%s", year.charAt(1)));
        year3.setText(String.format("%s", year.charAt(2)));
        year4.setText(String.format("%s", year.charAt(3)));
        handelNextButton(true);
    }
}
