/*
 * Tests phone sign-in by one-time code against BackendServer. Each test requests a code for a
 * German number, reads it back from the server with lastOtp, enters it, and checks where the app
 * goes next. A known number signs into its account, and a new number continues to RegisterPage
 * carrying the number and code. A wrong code or an empty number shows a message.
 */
package com.elvovel.livestory.mobileverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.local.PreferencesHelper;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.register.RegisterPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MobileVerifyActivityTest {

    private BackendServer backend;
    private MobileVerifyActivity screen;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start(18080);
        // Built after the server is up; the 300 ms run lets the screen's start-up work settle.
        screen = Robolectric.buildActivity(MobileVerifyActivity.class).setup().get();
        Loopers.run(300);
    }

    /**
     * The country code is always +49, and the server keys codes by the full number: "+49" plus
     * "15112345678" gives "+4915112345678". ms lets callers wait less when no request is expected.
     */
    private void requestCode(String number, long ms) throws Exception {
        ((EditText) screen.findViewById(R.id.et_country_code)).setText("+49");
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText(number);
        screen.findViewById(R.id.btn_phno_continue).performClick();
        Loopers.run(ms);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void enter(String code) throws Exception {
        ((EditText) screen.findViewById(R.id.et_otp)).setText(code);
        screen.findViewById(R.id.btn_verify_otp).performClick();
        // 4 s covers the verification request and the navigation that follows it.
        Loopers.run(4000);
    }

    @Test
    public void theSentCodeSignsTheNumbersAccountIn() throws Exception {
        requestCode("15112345678", 4000);
        // A null code would mean the server never sent one for this number.
        String code = backend.lastOtp("+4915112345678");
        assertNotNull(code);
        enter(code);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        PreferencesHelper prefs = new PreferencesHelper(screen);
        assertTrue(prefs.isLoggedIn());
        // This number belongs to Anna's seeded account, so her server token must be the one saved.
        assertEquals(backend.account("anna@example.com").get("token").getAsString(), prefs.getToken());
    }

    @Test
    public void aWrongCodeShowsTheMessage() throws Exception {
        requestCode("15112345678", 4000);
        String code = backend.lastOtp("+4915112345678");
        // Chooses a code that surely differs from the real one: "1000", unless the real code is
        // "1000", then "1001".
        enter(code.equals("1000") ? "1001" : "1000");
        assertEquals("The code is wrong.", ((TextView) screen.findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void aNewNumbersCodeContinuesToSignUpWithTheNumber() throws Exception {
        requestCode("15199999999", 4000);
        String code = backend.lastOtp("+4915199999999");
        enter(code);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // A number with no account goes to sign-up, and the country code, number and verified code
        // travel with it as extras.
        assertEquals(RegisterPage.class.getName(), next.getComponent().getClassName());
        assertEquals("+49", next.getStringExtra("countryCode"));
        assertEquals("15199999999", next.getStringExtra("mobileNumber"));
        assertEquals(code, next.getStringExtra("otp"));
    }

    @Test
    public void anEmptyNumberShowsTheCodesMessage() throws Exception {
        // Only 300 ms, because the empty number is rejected before any request.
        requestCode("", 300);
        TextView message = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(screen.getString(R.string.ValidPhNoError), message.getText().toString());
        // No code was recorded even for the bare country code, so nothing was sent to the server.
        assertNull(backend.lastOtp("+49"));
    }
}
