/*
 * Drives LoginActivity against BackendServer through three paths: email sign-in, a wrong password,
 * and a Facebook sign-in. The Facebook sign-in first registers a new user via FbRegisterPage and,
 * after logout, signs the same user straight in. Success is judged by the next started activity
 * and by the token PreferencesHelper stored, which must equal the token the server holds for the
 * account.
 */
package com.elvovel.livestory.login;

import static com.elvovel.livestory.home.HomeSession.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.local.PreferencesHelper;
import com.elvovel.livestory.fbRegister.FbRegisterPage;
import com.elvovel.livestory.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private BackendServer backend;
    private LoginActivity login;

    @Before
    public void start() {
        backend = BackendServer.start(18080);
        // The login screen is built fresh for each test, after the server is running.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Fills both fields and clicks sign-in, then runs the loopers for 2 s so the request and its
     * callback finish before any assertion.
     */
    private void signIn(String email, String password) throws Exception {
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        Loopers.run(2000);
    }

    @Test
    public void seededAccountSignsInAndOpensHome() throws Exception {
        signIn("anna@example.com", "secret123");
        // getNextStartedActivity gives null when nothing was started, so a failed sign-in fails
        // here on getComponent.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());
        assertTrue(prefs.isLoggedIn());
        // The saved token must equal the server's copy, which shows the app stored the one from
        // the sign-in reply.
        assertEquals(backend.account("anna@example.com").get("token").getAsString(), prefs.getToken());
    }

    @Test
    public void wrongPasswordShowsTheCodesMessage() throws Exception {
        signIn("anna@example.com", "wrong-password");
        // The snackbar's text view id comes from the Material library, not from the app's own
        // resources.
        TextView message = login.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(login.getString(R.string.wrong_password), message.getText().toString());
    }

    @Test
    public void facebookSignInRegistersANewAccountThenKnowsIt() throws Exception {
        // the stand-in's Facebook user has no account yet: sign-up asks the birthday
        login.findViewById(R.id.btn_facebook_login).performClick();
        Loopers.run(2000);
        // started finds FbRegisterPage among the intents started app-wide. The page is built from
        // that intent so its extras arrive.
        FbRegisterPage page = Robolectric.buildActivity(FbRegisterPage.class, started(FbRegisterPage.class)).setup().get();
        page.findViewById(R.id.tv_fb_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so 5 is June: 14 June 1994.
        picker.updateDate(1994, 5, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A short run lets the date listener fill the field before Next is clicked.
        Loopers.run(50);
        page.findViewById(R.id.btn_fb_dob_next).performClick();
        Loopers.run(2000);
        assertNotNull(started(HomeActivity.class));
        // Only the birthday was typed in; the new account's first name and email come from the
        // Facebook user the server provides.
        assertEquals("Lena", backend.account("lena@example.com").get("firstName").getAsString());

        // after logging out, the same Facebook user is known and goes straight home
        AppController.getInstance().appLogout();
        // Logging out starts a new LoginActivity, which is built from that intent to sign in a
        // second time.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
        again.findViewById(R.id.btn_facebook_login).performClick();
        Loopers.run(2000);
        // This time no registration page comes between: this login screen goes directly to Home.
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
