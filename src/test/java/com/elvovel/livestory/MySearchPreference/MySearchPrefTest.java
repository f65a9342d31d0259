package com.elvovel.livestory.MySearchPreference;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.tap;
import static org.junit.Assert.assertEquals;

import com.elvovel.livestory.Loopers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MySearchPrefTest {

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
    public void aNewDistanceIsSavedAtTheBackend() throws Exception {
        signIn("anna@example.com");
        MySearchPref screen = Robolectric.buildActivity(MySearchPref.class).setup().get();
        Loopers.run(2000);

        screen.seekbarDistance.setProgress(42);
        assertEquals("42 " + screen.getString(com.elvovel.livestory.R.string.km_text),
                screen.textDistance.getText().toString());
        tap(screen.btnNext);

        assertEquals(42, backend.account("anna@example.com").getAsJsonObject("search").get("distanceKm").getAsInt());
    }
}
