package com.elvovel.livestory.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.local.PreferencesHelper;
import com.elvovel.livestory.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private BackendServer backend;
    private LoginActivity login;

    @Before
    public void start() {
        backend = BackendServer.start(18080);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void signIn(String email, String password) throws Exception {
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        Loopers.run(2000);
    }

    @Test
    public void seededAccountSignsInAndOpensHome() throws Exception {
        signIn("anna@example.com", "secret123");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());
        assertTrue(prefs.isLoggedIn());
        assertEquals(backend.account("anna@example.com").get("token").getAsString(), prefs.getToken());
    }

    @Test
    public void wrongPasswordShowsTheCodesMessage() throws Exception {
        signIn("anna@example.com", "wrong-password");
        TextView message = login.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(login.getString(R.string.wrong_password), message.getText().toString());
    }
}
