/*
 * Checks the forgot-password screen against a BackendServer on port 18080. Each test types an
 * address, clicks save and lets the loopers run. It then reads either the latest dialog or the
 * Snackbar text, and for a sent reset mail it also checks the backend's per-address count.
 */
package com.elvovel.livestory.ForgotPassword;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    private BackendServer backend;
    private ForgotPasswordActivity screen;

    @Before
    public void start() {
        backend = BackendServer.start(18080);
        // A fresh screen is built for every test after the backend is up, so no test sees
        // another's input.
        screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Sets the email field, clicks save and runs the loopers for ms milliseconds: 2000 where a
     * request reaches the backend, and 300 for the input checks that end in a Snackbar.
     */
    private void send(String email, long ms) throws Exception {
        ((TextView) screen.findViewById(R.id.txt_email)).setText(email);
        screen.findViewById(R.id.btnSave).performClick();
        Loopers.run(ms);
    }

    private String snackbar() {
        // Finds the Snackbar's text through the Material library's id, searched in the activity's
        // view tree.
        return ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void knownEmailShowsTheCheckYourInboxDialogAndSendsAResetMail() throws Exception {
        send("anna@example.com", 2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.check_email_inbox), message.getText().toString());
        assertEquals(1, backend.resetMailsSent("anna@example.com"));
    }

    @Test
    public void emptyEmailShowsTheCodesMessage() throws Exception {
        send("", 300);
        assertEquals(screen.getString(R.string.email_error_issue_text), snackbar());
    }

    @Test
    public void badEmailShowsTheCodesMessage() throws Exception {
        send("anna-at-example", 300);
        assertEquals(screen.getString(R.string.wrong_mail_format), snackbar());
        // The malformed address must not lead to any reset mail being counted at the backend.
        assertEquals(0, backend.resetMailsSent("anna-at-example"));
    }
}
