/*
 * Tests the account set-up screen against a BackendServer on port 18080. Each test builds the
 * screen inside save, fills in an email and two passwords, and clicks save. It then reads the
 * latest dialog or the Snackbar and, for the signed-in cases, checks the accounts held at the
 * backend.
 */
package com.elvovel.livestory.SetupAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SetupAccountActivityTest {

    private BackendServer backend;
    private SetupAccountActivity screen;

    @Before
    public void startBackend() {
        backend = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void save(String email, String password, String again, long ms) throws Exception {
        // The screen is built inside save, after any signIn, so it starts from the session the
        // test set up.
        screen = Robolectric.buildActivity(SetupAccountActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.txt_email_register)).setText(email);
        ((EditText) screen.findViewById(R.id.txt_password_register)).setText(password);
        ((EditText) screen.findViewById(R.id.txt_re_password_register)).setText(again);
        screen.findViewById(R.id.btnSave).performClick();
        // ms is the looper time allowed: 2500 or 1500 where a request goes to the backend, and 300
        // where the screen's input checks answer.
        Loopers.run(ms);
    }

    private String snackbar() {
        return ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void signedInUserSetsANewEmailAndPassword() throws Exception {
        HomeSession.signIn("anna@example.com");
        save("anna.new@example.com", "newpass1", "newpass1", 2500);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.setup_account_success), message.getText().toString());
        // A changed email moves the account: the backend holds it under the new address with the
        // new password.
        assertEquals("newpass1", backend.account("anna.new@example.com").get("password").getAsString());
        // Nothing is left under the old address.
        assertNull(backend.account("anna@example.com"));
    }

    @Test
    public void takenEmailShowsTheCodesMessage() throws Exception {
        HomeSession.signIn("anna@example.com");
        save("max@example.com", "newpass1", "newpass1", 1500);
        // The new address already belongs to another account at the backend.
        assertEquals(screen.getString(R.string.emailRegister), snackbar());
        // The old password is still held, so a rejected change leaves the account as it was.
        assertEquals("secret123", backend.account("anna@example.com").get("password").getAsString());
    }

    @Test
    public void mismatchedPasswordsShowTheCodesMessage() throws Exception {
        // These input-check tests sign nobody in and expect the message within 300 ms.
        save("anna@example.com", "newpass1", "newpass2", 300);
        assertEquals(screen.getString(R.string.passwords_not_matched), snackbar());
    }

    @Test
    public void shortPasswordShowsTheCodesMessage() throws Exception {
        // A three-character password is below the required length.
        save("anna@example.com", "abc", "abc", 300);
        assertEquals(screen.getString(R.string.password_length_error), snackbar());
    }
}
