/*
 * Opens My profile for a signed-in test account against a BackendServer, taps one of its rows, and
 * builds the editor activity from the intent that tap started, since Robolectric records started
 * activities without launching them. After driving the editor, a test either reads the editor's
 * Snackbar or passes the editor's result back to the profile page with receiveResult. It then
 * checks the page or the account the backend saved. The birth date is typed into eight
 * single-digit fields in day, month, year order.
 */
package com.elvovel.livestory.MyProfile;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailActivity;
import com.elvovel.livestory.MyProfile.editGender.EditGenderActivity;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefActivity;
import com.elvovel.livestory.R;
import com.elvovel.livestory.mobileverify.MobileVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import standin.BackendServer;

/** The editors opened from My profile as Anna (or Tom). */
@RunWith(RobolectricTestRunner.class)
public class EditScreensTest {

    private BackendServer backend;
    private MyProfilePage profile;

    @Before
    public void openMyProfile() throws Exception {
        backend = BackendServer.start(18080);
        signIn("anna@example.com");
        profile = Robolectric.buildActivity(MyProfilePage.class).setup().get();
        // Two seconds let the profile page load what the backend holds before any row is tapped.
        Loopers.run(2000);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static String snackbar(Activity screen) {
        return ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void aBirthDateUnderEighteenShowsTheCodesMessage() throws Exception {
        tap(profile.findViewById(R.id.selected_age));
        // Builds the editor from the intent the profile's tap recorded, so it receives the same
        // extras.
        EditDobActivity edit = Robolectric.buildActivity(EditDobActivity.class, started(EditDobActivity.class))
                .setup().get();
        // A birth date of 1 January 2019 makes the account under eighteen in any year up to 2036,
        // so Next must keep the screen open.
        enterDate(edit, "01012019");
        tap(edit.findViewById(R.id.btnNext));

        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.userNotAdult), snackbar(edit));
    }

    /** Types the date's eight digits (DDMMYYYY) into the screen's fields; returns what they hold. */
    private static String enterDate(EditDobActivity edit, String digits) {
        // The array follows the DDMMYYYY order of the digits, so character i of the string goes to
        // fields[i].
        android.widget.EditText[] fields = {edit.day1, edit.day2, edit.mon1, edit.mon2,
                edit.year1, edit.year2, edit.year3, edit.year4};
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            // Reading each field back right after setText captures any change the screen's own
            // listeners make as a digit is entered.
            fields[i].setText(digits.substring(i, i + 1));
            shown.append(fields[i].getText());
        }
        return shown.toString();
    }

    @Test
    public void birthDatesIn1990And2000CanBeEnteredAndShowOnMyProfile() throws Exception {
        tap(profile.findViewById(R.id.selected_age));
        Intent toEdit = started(EditDobActivity.class);
        EditDobActivity edit = Robolectric.buildActivity(EditDobActivity.class, toEdit).setup().get();
        assertEquals("14051990", enterDate(edit, "14051990"));
        // Entering a second date over the first checks that filled fields can be overwritten; only
        // the second date is submitted.
        assertEquals("01012000", enterDate(edit, "01012000"));
        tap(edit.findViewById(R.id.btnNext));

        shadowOf(profile).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        // The profile shows an age, not a date; because the birth date falls on the first of
        // January, the age is the current year minus 2000 on every day of the year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2000),
                ((TextView) profile.findViewById(R.id.selected_age)).getText().toString());
    }

    @Test
    public void aTakenEmailShowsTheCodesMessage() throws Exception {
        tap(profile.findViewById(R.id.selected_email));
        EditEmailActivity edit = Robolectric.buildActivity(EditEmailActivity.class, started(EditEmailActivity.class))
                .setup().get();
        // The address entered already belongs to another account at the backend, so the editor has
        // to stay open with the emailRegister message.
        edit.input_email.setText("max@example.com");
        tap(edit.next_button);

        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.emailRegister), snackbar(edit));
    }

    @Test
    public void aBadEmailKeepsNextDisabled() throws Exception {
        tap(profile.findViewById(R.id.selected_email));
        EditEmailActivity edit = Robolectric.buildActivity(EditEmailActivity.class, started(EditEmailActivity.class))
                .setup().get();
        // An address with no dot in its domain must leave Next disabled.
        edit.input_email.setText("max@example");
        assertFalse(edit.next_button.isEnabled());
    }

    @Test
    public void aNewGenderIsSavedAtTheBackend() throws Exception {
        tap(profile.findViewById(R.id.selected_gender));
        Intent toEdit = started(EditGenderActivity.class);
        EditGenderActivity edit = Robolectric.buildActivity(EditGenderActivity.class, toEdit).setup().get();
        tap(edit.findViewById(R.id.male_selection));
        tap(edit.findViewById(R.id.btnNext));

        // The gender editor's own result code is passed on, and the choice reaches the backend
        // only after the profile's tick mark is tapped.
        shadowOf(profile).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        tap(profile.findViewById(R.id.tick_mark));
        assertEquals("Male", backend.account("anna@example.com").get("gender").getAsString());
    }

    @Test
    public void aNewPhoneNumberIsSetByTheCodeSentToIt() throws Exception {
        tap(profile.findViewById(R.id.selected_phone));
        Intent toChange = started(MobileVerifyActivity.class);
        MobileVerifyActivity change = Robolectric.buildActivity(MobileVerifyActivity.class, toChange).setup().get();
        ((EditText) change.findViewById(R.id.et_country_code)).setText("+49");
        ((EditText) change.findViewById(R.id.et_phone_number)).setText("15177777777");
        tap(change.findViewById(R.id.btn_phno_continue));
        // Three seconds allow the code request to reach the backend, where lastOtp reads the code
        // back by the full number.
        Loopers.run(3000);
        ((EditText) change.findViewById(R.id.et_otp)).setText(backend.lastOtp("+4915177777777"));
        tap(change.findViewById(R.id.btn_verify_otp));

        assertEquals("+4915177777777", backend.account("anna@example.com").get("contactNumber").getAsString());
        shadowOf(profile).receiveResult(toChange, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        // The profile row shows the number without its country code.
        assertEquals("15177777777", ((TextView) profile.findViewById(R.id.selected_phone)).getText().toString());
    }

    /** Opens the n-th preference row of My profile, taps the option at index option (-1: prefer not to say), Next. */
    private void answer(MyProfilePage page, int n, int option) throws Exception {
        // Rows are picked by child index, so n counts the rows currently laid out in the list.
        tap(((RecyclerView) page.findViewById(R.id.my_preference_list)).getChildAt(n));
        EditPrefActivity edit = Robolectric.buildActivity(EditPrefActivity.class, started(EditPrefActivity.class))
                .setup().get();
        // Half a second lets the editor load its options before one is tapped.
        Loopers.run(500);
        // An option of -1 taps the not_to_say view instead of a list row.
        tap(option < 0 ? edit.findViewById(R.id.not_to_say)
                : ((RecyclerView) edit.findViewById(R.id.option_list)).getChildAt(option));
        tap(edit.findViewById(R.id.btnNext));
    }

    @Test
    public void aPreferenceAnswerPickedOnMyProfileIsSaved() throws Exception {
        answer(profile, 0, 2);
        // Row 0 is saved under pref01, and the picked option is stored as a one-element JSON
        // array.
        assertEquals("[\"New friends\"]", backend.account("anna@example.com").getAsJsonObject("answers").get("pref01").toString());
    }

    @Test
    public void preferNotToSayClearsTheAnswerHeld() throws Exception {
        // Tom is looking for "Something casual"
        signIn("tom@example.com");
        // A second page is opened after signing in the other account, so it loads that account's
        // answers rather than those on the page from setup.
        MyProfilePage tom = Robolectric.buildActivity(MyProfilePage.class).setup().get();
        Loopers.run(2000);
        answer(tom, 0, -1);
        // Prefer not to say leaves an empty array under the key rather than removing it.
        assertEquals("[]", backend.account("tom@example.com").getAsJsonObject("answers").get("pref01").toString());
    }
}
