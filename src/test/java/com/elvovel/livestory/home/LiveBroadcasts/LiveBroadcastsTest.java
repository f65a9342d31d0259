/*
 * Checks the live tab end to end against the local BackendServer. Anna signs in, sees the
 * broadcast grid, pays to enter the first broadcast, is charged for a watched minute, then sends a
 * gift. Each coin balance is read from the server's account record, so every charge is checked
 * where it is stored rather than only on screen.
 */
package com.elvovel.livestory.home.LiveBroadcasts;

import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static com.elvovel.livestory.home.HomeSession.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LiveBroadcastsTest {

    private BackendServer backend;

    @Before
    public void startBackend() {
        // Started before every test and stopped after it, so each test talks to its own server on
        // port 18080.
        backend = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private int coins() {
        // Reads the balance from the server's account JSON, so it shows what the server actually
        // charged.
        return backend.account("anna@example.com").get("coins").getAsInt();
    }

    @Test
    public void theGridListsLiveBroadcastsAndWatchingAndAGiftTakeCoins() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        tap(home.findViewById(R.id.nav_live));
        View grid = home.liveBroadcastsFrag.recyclerView;
        // texts collects only visible views in layout order, so this checks both which broadcasts
        // are shown and their order.
        assertEquals(Arrays.asList("Mia", "Sophie"), texts(grid, R.id.broadcast_name));
        int before = coins();

        tap(home.liveBroadcastsFrag.recyclerView.getChildAt(0));
        // Entering costs coins and has to be confirmed in a dialog. Robolectric does not launch
        // the started screen itself, so it is built below from the recorded intent.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.coin_spend_confirm));
        Intent watch = started(LiveBroadcastActivity.class);
        LiveBroadcastActivity screen = Robolectric.buildActivity(LiveBroadcastActivity.class, watch).setup().get();
        Loopers.run(1000);
        // the next tick of the watch clock completes a minute, which is paid for (10 coins a minute)
        screen.totalCountingTime = 59;
        // The 2.5 s run lets the clock tick past 59 and the charge reach the server. For example,
        // 500 coins before should leave 490, which is exactly one paid minute.
        Loopers.run(2500);
        assertEquals(before - 10, coins());

        tap(screen.giftImgLottie);
        // The gift is chosen through the adapter's callback. The expected debit comes from the
        // same price table, so the check holds whatever gift 0 costs.
        screen.extraDialog.giftAdapter.onGiftClick(0);
        Loopers.run(2000);
        assertEquals(before - 10 - screen.extraDialog.giftCoinPrices[0], coins());
        // the gift is recorded for the broadcast: the server's answer adds it to what Anna gave
        assertEquals(screen.extraDialog.giftCoinPrices[0], screen.broadcastUsers.get(0).getTotalSpentCoin());
    }
}
