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

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.MyProfile.editName.EditNameActivity;
import com.elvovel.livestory.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyProfilePageTest {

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

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDetailsTheBackendHolds() {
        assertEquals("Anna", text(profile, R.id.user_name));
        assertEquals("anna@example.com", text(profile, R.id.selected_email));
        assertEquals(profile.getString(R.string.female_text), text(profile, R.id.selected_gender));
    }

    @Test
    public void anEditedNameIsSavedAtTheBackend() throws Exception {
        tap(profile.findViewById(R.id.user_name));
        Intent toEdit = started(EditNameActivity.class);
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class, toEdit).setup().get();
        assertEquals("Anna", edit.input_name.getText().toString());

        edit.input_name.setText("Annabel");
        tap(edit.btnNext);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(profile).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("Annabel", text(profile, R.id.user_name));
        tap(profile.findViewById(R.id.tick_mark));

        assertEquals("Annabel", backend.account("anna@example.com").get("firstName").getAsString());
    }

    @Test
    public void anInvalidNameShowsTheCodesMessage() throws Exception {
        Intent toEdit = new Intent(profile, EditNameActivity.class).putExtra("name_data", "Anna");
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class, toEdit).setup().get();
        ((EditText) edit.findViewById(R.id.input_name)).setText("an");
        tap(edit.btnNext);
        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.invalid_name), text(edit, R.id.snackbar_text));
    }
}
