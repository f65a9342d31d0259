package com.elvovel.livestory.userProfile;

import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static com.elvovel.livestory.home.HomeSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;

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
public class UserProfilePageTest {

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
    public void showsTheUserAndALikeGoesBackToTheOpener() throws Exception {
        // Discover's search stores the likes Anna has left, as before any profile is opened
        signInAndOpenHome("anna@example.com");
        String max = backend.account("max@example.com").get("_id").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserProfilePage.class)
                .putExtra("profile_id", max);
        UserProfilePage page = Robolectric.buildActivity(UserProfilePage.class, open).setup().get();
        Loopers.run(2000);
        String shown = ((TextView) page.findViewById(R.id.user_name)).getText().toString();
        // Only the start of the name is fixed; the actual text is the failure message.
        assertTrue(shown, shown.startsWith("Max"));

        tap(page.like_view);
        // the like itself is sent by the screen that opened the profile (Discover), on this result
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        // 143 is the result code the test expects for a like; the superlike test below expects
        // 451.
        assertEquals(143, result.getIntExtra("result", 0));
        assertEquals(max, result.getStringExtra("user_id"));
    }

    @Test
    public void aSuperlikeGoesBackToTheOpenerAndAReportReachesTheBackend() throws Exception {
        signInAndOpenHome("anna@example.com");
        String max = backend.account("max@example.com").get("_id").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserProfilePage.class)
                .putExtra("profile_id", max);
        UserProfilePage page = Robolectric.buildActivity(UserProfilePage.class, open).setup().get();
        Loopers.run(2000);

        // The report button opens an AlertDialog list; performItemClick at position 0 with a null
        // view picks its first entry.
        tap(page.findViewById(R.id.btn_report_user));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Loopers.run(1500);
        // Exactly one report about this id must arrive, so a second send for the same choice fails
        // the test.
        assertEquals(1, backend.reportsAbout(max));

        // like the like, the superlike is sent by the opener, on this result
        tap(page.findViewById(R.id.superlike_view));
        // The result intent is read after the superlike tap, so it holds the values that tap set,
        // not those of an earlier action.
        assertEquals(451, shadowOf(page).getResultIntent().getIntExtra("result", 0));
        assertEquals(max, shadowOf(page).getResultIntent().getStringExtra("user_id"));
    }
}
