package com.elvovel.livestory.home;

import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.elvovel.livestory.Loopers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppVersionCheckTest {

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
    public void aNewerMandatoryVersionAsksForTheUpdateAndLaterClosesTheApp() throws Exception {
        backend.setAppVersion("1.2", true);
        HomeActivity home = signInAndOpenHome("max@example.com");
        assertTrue(home.updateDialog.isShowing());
        home.updateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Loopers.run(100);
        assertTrue(home.isFinishing());
    }
}
