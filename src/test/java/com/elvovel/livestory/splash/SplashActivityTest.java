package com.elvovel.livestory.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.local.PreferencesHelper;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.home.HomeSession;
import com.elvovel.livestory.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private BackendServer backend;

    @After
    public void stopBackend() {
        // The last test leaves backend null until halfway, so a failure before that point must not
        // turn into a NullPointerException here.
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        backend = BackendServer.start(18080);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Loopers.run(4500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesHomeWithTheSessionRestoredFromTheLocalStore() throws Exception {
        backend = BackendServer.start(18080);
        // The session is built through HomeSession and Home is opened once, before the in-memory
        // sign-in state is reset below.
        HomeSession.signIn("anna@example.com");
        HomeSession.started(HomeActivity.class);
        // a new start of the app knows the session only from the preferences and the local store
        AppController.getInstance().setSignedIn(false, false, "", "", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Loopers.run(4500);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(backend.account("anna@example.com").get("_id").getAsString(), AppController.getInstance().getCurrentUserId());
    }

    @Test
    public void backendDownShowsTheErrorAndRetry() throws Exception {
        // No backend is started yet, so the saved flag and token make the splash try to reach a
        // server that is not there.
        PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());
        prefs.setLoggedIn(true);
        prefs.setToken("some-token");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Loopers.run(1500);
        assertEquals(View.VISIBLE, splash.btnRetry.getVisibility());
        // The text expected for an unreachable backend is the maintenance_mode_text string.
        assertEquals(splash.getString(R.string.maintenance_mode_text), splash.tvErrorMsg.getText().toString());

        // retry asks again; the backend, up now, doesn't know the token and the app logs out
        backend = BackendServer.start(18080);
        splash.btnRetry.performClick();
        Loopers.run(1500);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
