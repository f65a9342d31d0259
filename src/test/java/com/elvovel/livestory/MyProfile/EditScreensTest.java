package com.elvovel.livestory.MyProfile;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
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
        String[] digits = {"0", "1", "0", "1", "2", "0", "1", "9"};
        android.widget.EditText[] fields = {edit.day1, edit.day2, edit.mon1, edit.mon2,
                edit.year1, edit.year2, edit.year3, edit.year4};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(digits[i]);
        }
        tap(edit.findViewById(R.id.btnNext));

        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.userNotAdult), snackbar(edit));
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
