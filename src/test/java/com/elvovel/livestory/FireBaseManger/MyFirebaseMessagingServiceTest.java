/*
 * Tests the push-message path from start to finish under Robolectric. A data-only message is
 * handed to the messaging service, and the notification it posts is read back from the shadow
 * NotificationManager. That notification's content intent is then replayed through the splash and
 * home screens until the campaign screen opens showing the message text. A BackendServer is
 * started on port 18080 before each test and stopped after it, and the push's url points at that
 * same local port.
 */
package com.elvovel.livestory.FireBaseManger;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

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
    public void aCampaignPushIsANotificationThatOpensTheCampaignThroughTheSplash() throws Exception {
        signIn("anna@example.com");
        // The push carries only data fields: the title field must become the notification's title,
        // and the message field is what the campaign screen shows at the end.
        RemoteMessage push = new RemoteMessage.Builder("app").addData("type", "30").addData("title", "Coin sale")
                .addData("message", "Half price today").addData("url", "http://127.0.0.1:18080/").build();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(push);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first notification posted, so the test relies on this push posting at least
        // one.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Coin sale", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The splash screen is launched with the intent saved inside the notification's
        // PendingIntent, so the push's data travels with it exactly as a tap would pass it.
        Robolectric.buildActivity(SplashActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup();
        // Gives 4.5 seconds of looper and wall-clock time, so the splash screen can start the home
        // screen before started looks for that intent.
        Loopers.run(4500);
        Robolectric.buildActivity(HomeActivity.class, started(HomeActivity.class)).setup();
        // One more second lets the home screen act on the campaign data and start the campaign
        // screen.
        Loopers.run(1000);
        Intent campaign = started(CampaignActivity.class);
        CampaignActivity screen = Robolectric.buildActivity(CampaignActivity.class, campaign).setup().get();
        assertEquals("Half price today", ((TextView) screen.findViewById(R.id.tv_campaign_msg)).getText().toString());
    }
}
