/*
 * Builds and wires the profile screen's views on the injected Activity, then forwards user actions
 * to callbacks that the presenter supplies. addEditTextView and getUserDetailsView fill views
 * already in the Activity layout. errorOnLoadingView and loadingView inflate the same standalone
 * layout and show opposite parts of it. addPreferenceView flattens grouped preference answers into
 * one list. The callback fields are set as a side effect of the view-building calls. Because
 * listeners read them when a tap happens, the last presenter passed in receives the events.
 */
package com.elvovel.livestory.MyProfile.Model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.MyProfile.MyProfilePagePresenter;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.MyPrefrance;
import com.elvovel.livestory.data.model.PrefData;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.DataManager;
import unnamed.EditTextFocusRunner;
import unnamed.FontManager;
import unnamed.NoOpClickListener;
import unnamed.ScrollOnFocusListener;

public class ProfileViewModel
{
    public Activity activity;

    public FontManager typeFaceManager;
    public DataManager  utility;

    private OnUserDetailClickCallback clickCallback;

    private OnAboutTextChangeCallback aboutTextChangeCallback;

    /**
     * abouts must not be null because its length is read at once. The counter is written as
     * "length/250"; for example, 12 characters show "12/250".
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addEditTextView(String abouts, MyProfilePagePresenter presenter) {

        setAboutTextChangeCallback(presenter) ;

        TextView countTv = activity.findViewById(R.id.countTv) ;
        final EditText aboutYouDescEt = activity.findViewById(R.id.aboutYouDescEt);
        // The text is set before the TextWatcher is attached, so this first fill neither updates
        // the counter twice nor notifies the presenter.
        aboutYouDescEt.setText(abouts);
        countTv.setText(String.format(Locale.ENGLISH, "%d/%d", abouts.length(), 250));
        final NestedScrollView scrollView = activity.findViewById(R.id.scrooll) ;
        final TextView context = activity.findViewById(R.id.other_text);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the UI thread. EditTextFocusRunner is run on the text field
        // after 300 ms.
        new Handler()
                .postDelayed(new EditTextFocusRunner(aboutYouDescEt),
                             300);
        aboutYouDescEt.setOnFocusChangeListener(new ScrollOnFocusListener(scrollView,
                                                                           aboutYouDescEt));
        aboutYouDescEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int textlength = charSequence.length();
                // The presenter is told only when the text differs from the starting abouts, so
                // typing and then restoring the original text reports nothing for that last edit.
                // The counter still updates on every change.
                if(aboutTextChangeCallback != null && !aboutYouDescEt.getText().toString().equals(abouts)) {
                    aboutTextChangeCallback.onTextChange(charSequence.toString()) ;
                }
                countTv.setText(String.format(Locale.ENGLISH, "%d/%d", textlength, 250));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Registers the presenter for retry taps, then returns a detached error view built from the
     * layout that loadingView also uses.
     */
    public View errorOnLoadingView (String message, MyProfilePagePresenter presenter) {

        setClickCallback(presenter);

        View    root               = activity.getLayoutInflater()
                                             .inflate(R.layout.user_loading_onfo_view,
                                                      null);
        View loadingProgress    = root.findViewById(R.id.loading_progress);
        View connection_error_icon = root.findViewById(R.id.connection_error_icon);

        loadingProgress.setVisibility(View.GONE);
        connection_error_icon.setVisibility(View.VISIBLE);

        TextView textView = root.findViewById(R.id.message_text);

        // message_text stays hidden here even though msg is written into it; the separate
        // error_message view is the one made visible.
        textView.setVisibility(View.GONE);
        String msg = message;

        textView.setText(msg);

        View errorMessage = root.findViewById(R.id.error_message);

        errorMessage.setVisibility(View.VISIBLE);

        Button btnRetry = root.findViewById(R.id.btn_retry);

        btnRetry.setTypeface(typeFaceManager.getCircularAirBold());
        btnRetry.setVisibility(View.VISIBLE);
        // The callback is checked for null at tap time, so a tap before any presenter is
        // registered does nothing.
        btnRetry.setOnClickListener(view -> {
            if (clickCallback != null) {
                clickCallback.onRetry();
            }

        });

        return root;
    }

    /**
     * The name listener is attached before setClickCallback runs. It still works because the
     * lambda reads clickCallback when tapped, not when attached.
     */
    public void getUserDetailsView (MyProfilePagePresenter presenter, String name, String genders, int age, String number, String email,
                                    String location) {

            /*  name */
        TextView nameText = (TextView) activity.findViewById(R.id.user_name);
        nameText.setText(name);
        nameText.setOnClickListener(view -> clickCallback.onNameClick(nameText));
        /* gender */
        EditText gender_et = (EditText) activity.findViewById(R.id.selected_gender);
        // genders must not be null. Any value other than "male" (case ignored), such as "Female"
        // or "", shows the female text.
        gender_et.setText(genders.equalsIgnoreCase("male") ? activity.getString(R.string.male_text) :
                                  activity.getString(R.string.female_text));

        setClickCallback(presenter);
        gender_et.setOnClickListener(view -> clickCallback.onGenderClick(gender_et));
        /*  age */

        EditText age_et = (EditText) activity.findViewById(R.id.selected_age);

        // An age of 0 is shown as "NA" instead of "0"; for example, 27 shows "27".
        if (age == 0) {
            age_et.setText(String.format(Locale.ENGLISH, "%s", "NA"));
        } else {

            age_et.setText(String.format(Locale.ENGLISH, "%d", age));
        }

        // When age is 0, the field is made focusable and clickable before the tap is forwarded,
        // but only if a callback is set.
        age_et.setOnClickListener(view -> {
            if (age == 0) {
                if (clickCallback != null) {
                    age_et.setFocusable(true);
                    age_et.setClickable(true);
                }
            }
            if (clickCallback != null) {
                clickCallback.onAgeClick(age_et);
            }
        });

        /* number */

        EditText number_et = (EditText) activity.findViewById(R.id.selected_phone);

        // TextUtils.isEmpty treats both null and "" as empty, so either shows "NA".
        if (!TextUtils.isEmpty(number)) {
            number_et.setText(number);
        } else {
            number_et.setText("NA");
        }

        number_et.setOnClickListener(view -> clickCallback.onPhoneClick(number_et));

        /* email */
        EditText email_et = (EditText) activity.findViewById(R.id.selected_email);

        if (!TextUtils.isEmpty(email)) {
            email_et.setText(email);
        } else {
            email_et.setText("NA");
        }

        email_et.setOnClickListener(view -> clickCallback.onEmailClick(email_et));

        /* location */
        EditText location_et = activity.findViewById(R.id.selected_location);

        // Unlike phone and email, location is shown as given, with no "NA" fallback.
        location_et.setText(location);
        location_et.setOnClickListener(view -> {
            if (clickCallback != null) {
                clickCallback.onLocationClick(location_et);
            }
        });
    }

    /**
     * Returns a fresh detached view on each call: progress and message_text are shown, the error
     * icon and error_message are hidden, and the retry button is left as the layout defines it.
     */
    public View loadingView()
    {
        View    root2               = activity.getLayoutInflater()
                                              .inflate(R.layout.user_loading_onfo_view,
                                                       null);
        View loadingProgress    = root2.findViewById(R.id.loading_progress);
        View connection_error_icon = root2.findViewById(R.id.connection_error_icon);

        loadingProgress.setVisibility(View.VISIBLE);
        connection_error_icon.setVisibility(View.GONE);

        root2.findViewById(R.id.message_text)
             .setVisibility(View.VISIBLE);
        root2.findViewById(R.id.error_message)
             .setVisibility(View.GONE);

        return root2;
    }

    /**
     * Lists every preference answer of the profile, group after group; a tap on a row goes to
     * callback, which opens its editor.
     */
    public void addPreferenceView(ArrayList<MyPrefrance> preferences, MyPreferenceAdapter.AdapterClickCallback callback) {
        // Rows keep group order and in-group order; for example, groups with 3 and 2 answers give
        // 5 rows. A null list or a group with null data adds nothing.
        ArrayList<PrefData> rows = new ArrayList<>();
        if (preferences != null) {
            for (MyPrefrance group : preferences) {
                if (group.getData() != null)
                    rows.addAll(group.getData());
            }
        }
        RecyclerView preferenceList = activity.findViewById(R.id.my_preference_list);
        // Each call builds a new adapter and layout manager, replacing whatever the list showed
        // before.
        MyPreferenceAdapter adapter = new MyPreferenceAdapter(rows, typeFaceManager);
        adapter.setCallback(callback);
        preferenceList.setLayoutManager(new LinearLayoutManager(activity));
        preferenceList.setAdapter(adapter);
    }

    /**
     * Whichever presenter is set last receives all later detail taps and retries.
     */
    public void setClickCallback(OnUserDetailClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setAboutTextChangeCallback(OnAboutTextChangeCallback aboutTextChangeCallback) {
        this.aboutTextChangeCallback = aboutTextChangeCallback;
    }

    /**
     * Receives the whole current text after each edit, not just the changed part.
     */
    public interface OnAboutTextChangeCallback{
        void onTextChange(String s) ;
    }


    /**
     * Each detail method receives the tapped field so the presenter can update it in place.
     */
    public interface OnUserDetailClickCallback {

        void onRetry();

        void onNameClick(TextView textView);

        void onGenderClick(TextView textView);

        void onAgeClick(TextView textView);

        void onPhoneClick(TextView textView);

        void onEmailClick(TextView textView);

        void onLocationClick(TextView textView);
    }

}
