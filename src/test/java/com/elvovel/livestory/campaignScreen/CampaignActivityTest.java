/*
 * Checks the campaign push path end to end under Robolectric. A HomeActivity started with a
 * campaign "data" bundle goes on to start CampaignActivity. That screen shows the push's title and
 * message, and its OK button starts WebActivity with the campaign link. A BackendServer on port
 * 18080 is started before each test and stopped after it.
 */
package com.elvovel.livestory.campaignScreen;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.webPage.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CampaignActivityTest {

    private BackendServer backend;

    @Before
    public void startBackend() {
        // Started in a @Before method and stopped in an @After method, so no two tests share a
        // running server instance.
        backend = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aCampaignPushShowsItsTitleAndMessageAndOpensItsLink() throws Exception {
        signIn("anna@example.com");
        // the "data" bundle MyFirebaseMessagingService makes of a campaign push (type 30)
        Bundle data = new Bundle();
        // The link is given without a scheme; the last assertion shows which form reaches the web
        // screen.
        data.putInt("type", 30);
        data.putString("campaignUrl", "example.com/weekend");
        data.putString("title", "Weekend");
        data.putString("message", "Double coins this weekend");
        // The push payload goes under the "data" extra, the same way the splash screen passes a
        // tapped notification on to HomeActivity.
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", data);
        Robolectric.buildActivity(HomeActivity.class, fromSplash).setup();
        // Gives HomeActivity 1500 ms of looper time to act on the push before the started
        // CampaignActivity is looked for.
        Loopers.run(1500);

        // Robolectric only records the intents an activity starts, so CampaignActivity is built
        // and set up here from the intent HomeActivity started.
        CampaignActivity campaign = Robolectric.buildActivity(CampaignActivity.class, started(CampaignActivity.class))
                .setup().get();
        assertEquals("Weekend", ((TextView) campaign.findViewById(R.id.tv_campaign_title)).getText().toString());
        assertEquals("Double coins this weekend", ((TextView) campaign.findViewById(R.id.tv_campaign_msg)).getText().toString());
        tap(campaign.findViewById(R.id.btn_ok));
        assertEquals("http://example.com/weekend", started(WebActivity.class).getStringExtra("url"));
    }
}
