package com.elvovel.livestory.settings;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.local.PreferencesHelper;
import com.elvovel.livestory.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

/** Log out from Settings is covered by home/AppSetting/AppSettingFragTest. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void deleteAccountRemovesItAtTheBackendAndShowsLogin() throws Exception {
        signIn("anna@example.com");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        tap(settings.findViewById(R.id.btn_delete_account));
        // The delete button opens a confirmation dialog; the newest shown dialog is expected to be
        // that one, with its onDeleteAccount view as the confirm action.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.onDeleteAccount));

        assertNull(backend.account("anna@example.com"));
        assertNotNull(started(LoginActivity.class));
        // A new PreferencesHelper reads the flag as stored for the activity's context.
        assertFalse(new PreferencesHelper(settings).isLoggedIn());
    }
}
