/*
 * Covers HomeActivity against the local backend. The tests check tab switching with the coin
 * balance, ads for non-subscribers, and the prospects badge counted after a start through the
 * splash. They also check routing of chat and match pushes given in the "data" extra, exit on a
 * second back press, log-out on an unknown token and the app-version check. Most tests open home
 * through HomeSession.signInAndOpenHome. The push and splash tests instead build HomeActivity from
 * the intent the splash would hand over.
 */
package com.elvovel.livestory.home;

import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static com.elvovel.livestory.home.HomeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.local.PreferencesHelper;
import com.elvovel.livestory.login.LoginActivity;
import com.elvovel.livestory.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.BackendServer;
import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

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
    public void tabsSwitchAndShowTheCoinBalance() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        // Read as a string because the balance views show it as text.
        String coins = backend.account("anna@example.com").get("coins").getAsString();
        Fragment[] tabs = {home.discoveryFrag, home.prospectsFrag, home.liveBroadcastsFrag, home.chatsFrag,
                home.settingsFrag};
        int[] navs = {R.id.nav_discover, R.id.nav_prospects, R.id.nav_live, R.id.nav_chats, R.id.nav_settings};
        // The settings tab shows its balance in tv_coin_count and the other tabs in
        // tv_coin_balance; indexes line up with navs and tabs.
        int[] balances = {R.id.tv_coin_balance, R.id.tv_coin_balance, R.id.tv_coin_balance, R.id.tv_coin_balance,
                R.id.tv_coin_count};
        // Visits tabs 1, 2, 3 and 4 and then 0. The first tap therefore really changes tab, and
        // the last tap tests returning to Discover.
        for (int shown : new int[]{1, 2, 3, 4, 0}) {
            tap(home.findViewById(navs[shown]));
            for (int i = 0; i < tabs.length; i++) {
                // After each tap exactly one fragment, the chosen one, is visible. The message
                // names the tab and fragment if that fails.
                assertEquals("tab " + shown + ", fragment " + i, i == shown, tabs[i].isVisible());
            }
            assertEquals(Collections.singletonList(coins), texts(tabs[shown].getView(), balances[shown]));
        }
    }

    @Test
    public void withoutASubscriptionHomeShowsAnInterstitialAndTheDiscoverBanner() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        // A showing latest dialog is the interstitial, and the single child in adView is the
        // banner.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, home.discoveryFrag.adView.getVisibility());
        assertEquals(1, home.discoveryFrag.adView.getChildCount());
    }

    @Test
    public void aSubscriberSeesNoAds() throws Exception {
        // Subscribed on the server before signing in, so the session starts with the plan;
        // "subsplan1" is passed as given.
        backend.subscribe("sophie@example.com", "subsplan1");
        HomeActivity home = signInAndOpenHome("sophie@example.com");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, home.discoveryFrag.adView.getChildCount());
    }

    @Test
    public void prospectsBadgeAndSettingsCountWhatCameInSinceTheLastCount() throws Exception {
        AppState.restarted = false; // a new process
        HomeSession.signIn("anna@example.com");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Allows 4500 ms for the splash to finish and start home, which is then built from that
        // recorded intent.
        Loopers.run(4500);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started(HomeActivity.class)).setup().get();
        // Allows 3000 ms for home's counts to load. The badge must show their sum: 3 likes + 1
        // superlike + 2 visits = 6.
        Loopers.run(3000);
        // reached through the splash, home does not restart the app
        assertNull(started(SplashActivity.class));
        // the seed: 3 likes and 1 superlike of Anna, 2 visits of her profile, none counted before
        assertEquals(Collections.singletonList("6"), texts(home.findViewById(R.id.custom_nav_bottom),
                R.id.nav_prospects_badge));
        tap(home.findViewById(R.id.nav_settings));
        // The settings tab's unread count shows the same total of 6.
        assertEquals(Collections.singletonList("6"), texts(home.settingsFrag.getView(), R.id.tv_unread_count));
    }

    @Test
    public void aChatPushShowsTheChatsTabMarkedInTheBar() throws Exception {
        HomeSession.signIn("anna@example.com");
        Bundle data = new Bundle();
        // A bundle holding only type 1; the assertions below show it must bring the chats tab up
        // selected.
        data.putInt("type", 1);
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", data);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, fromSplash).setup().get();
        Loopers.run(1500);
        assertTrue(home.chatsFrag.isVisible());
        assertFalse(home.discoveryFrag.isVisible());
        // The bar's selected item must move with the shown fragment, not stay on Discover.
        assertTrue(home.findViewById(R.id.nav_chats).isSelected());
        assertFalse(home.findViewById(R.id.nav_discover).isSelected());
    }

    @Test
    public void aMatchPushOpensTheChatWithTheMatch() throws Exception {
        HomeSession.signIn("anna@example.com");
        String felix = backend.account("felix@example.com").get("_id").getAsString();
        Bundle data = new Bundle();
        // Type 51 with a user id and a name; home must pass them on as receiverUid and
        // receiverName when it starts the chat.
        data.putInt("type", 51);
        data.putString("user_id", felix);
        data.putString("user_name", "Felix");
        // what SplashActivity starts when a tapped notification brings a "data" bundle
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", data);
        Robolectric.buildActivity(HomeActivity.class, fromSplash).setup();
        Loopers.run(1500);
        Intent chat = started(ChatMessageActivity.class);
        assertNotNull(chat);
        assertEquals(felix, chat.getStringExtra("receiverUid"));
        assertEquals("Felix", chat.getStringExtra("receiverName"));
    }

    @Test
    public void backLeavesOnlyOnTheSecondPress() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        // The first back press only shows the toast and keeps home open.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.please_press_again_for_exit), ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void anUnknownSessionTokenLogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesHelper prefs = new PreferencesHelper(app);
        prefs.setLoggedIn(true);
        // The login flag is set along with a token the server does not know, without any real
        // sign-in.
        prefs.setToken("token-the-server-does-not-know");
        // Built with no extras, as a plain launch of home.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Loopers.run(2000);
        assertNotNull(started(LoginActivity.class));
        assertFalse(prefs.isLoggedIn());
        assertEquals("", prefs.getToken());
    }

    @Test
    public void aNewerMandatoryVersionAsksForTheUpdateAndLaterClosesTheApp() throws Exception {
        // The server reports version 1.2, with the mandatory flag set.
        backend.setAppVersion("1.2", true);
        HomeActivity home = signInAndOpenHome("max@example.com");
        assertTrue(home.updateDialog.isShowing());
        // The negative button of the mandatory update dialog closes the app; 100 ms is allowed for
        // that to happen.
        home.updateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Loopers.run(100);
        assertTrue(home.isFinishing());
    }

    @Test
    public void anOlderVersionAsksForNoUpdate() throws Exception {
        // compared part by part, 0.9 is older than this build's 1.0
        backend.setAppVersion("0.9", true);
        // No update is needed, so updateDialog is never created and stays null rather than being
        // built and hidden.
        HomeActivity home = signInAndOpenHome("max@example.com");
        assertNull(home.updateDialog);
    }
}
