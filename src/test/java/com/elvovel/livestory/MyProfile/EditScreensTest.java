package com.elvovel.livestory.MyProfile;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailActivity;
import com.elvovel.livestory.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import standin.BackendServer;

/** The date of birth and email screens, opened from My profile as Anna. */
@RunWith(RobolectricTestRunner.class)
public class EditScreensTest {

    private BackendServer backend;
    private MyProfilePage profile;

    @Before
    public void openMyProfile() throws Exception {
        backend = BackendServer.start(18080);
        signIn("anna@example.com");
        profile = Robolectric.buildActivity(MyProfilePage.class).setup().get();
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
        EditDobActivity edit = Robolectric.buildActivity(EditDobActivity.class, started(EditDobActivity.class))
                .setup().get();
        enterDate(edit, "01012019");
        tap(edit.findViewById(R.id.btnNext));

        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.userNotAdult), snackbar(edit));
    }

    /** Types the date's eight digits (DDMMYYYY) into the screen's fields; returns what they hold. */
    private static String enterDate(EditDobActivity edit, String digits) {
        android.widget.EditText[] fields = {edit.day1, edit.day2, edit.mon1, edit.mon2,
                edit.year1, edit.year2, edit.year3, edit.year4};
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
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
        assertEquals("01012000", enterDate(edit, "01012000"));
        tap(edit.findViewById(R.id.btnNext));

        shadowOf(profile).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2000),
                ((TextView) profile.findViewById(R.id.selected_age)).getText().toString());
    }

    @Test
    public void aTakenEmailShowsTheCodesMessage() throws Exception {
        tap(profile.findViewById(R.id.selected_email));
        EditEmailActivity edit = Robolectric.buildActivity(EditEmailActivity.class, started(EditEmailActivity.class))
                .setup().get();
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
        edit.input_email.setText("max@example");
        assertFalse(edit.next_button.isEnabled());
    }
}
