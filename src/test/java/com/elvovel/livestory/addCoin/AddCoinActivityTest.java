/*
 * Tests the coin store for a signed-in test account against a BackendServer on port 18080. The
 * store prices, purchase tokens and rewarded video come from the InnAppSdk vendor. Each test opens
 * the screen and waits four seconds for it to load. It then checks the shown prices, a purchase
 * the store never confirms, the coins a watched video earns, and the prompt that leads from an
 * empty wallet to the store.
 */
package com.elvovel.livestory.addCoin;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeActivity;
import com.suresh.innapp_purches.InnAppSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AddCoinActivityTest {

    private BackendServer backend;

    @Before
    public void signInAsAnna() throws Exception {
        // The vendor is reset on both sides of each test because setPurchaseToken changes it for
        // any test that runs later.
        InnAppSdk.getVendor().reset();
        backend = BackendServer.start(18080);
        signIn("anna@example.com");
    }

    @After
    public void stopBackend() {
        backend.stop();
        InnAppSdk.getVendor().reset();
    }

    private AddCoinActivity open() throws Exception {
        AddCoinActivity screen = Robolectric.buildActivity(AddCoinActivity.class).setup().get();
        // Four seconds let the plans and the balance load before a test reads them.
        Loopers.run(4000);
        return screen;
    }

    @Test
    public void theCoinPlansShowTheStorePrices() throws Exception {
        AddCoinActivity screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.empty_data).getVisibility());
        // The first plan's price is shown exactly as the store formats it, currency sign included.
        assertEquals("₺22.99", ((TextView) screen.findViewById(R.id.text_campaign_one_price)).getText().toString());
    }

    @Test
    public void aPurchaseTheStoreReportsUnpaidCreditsNoCoins() throws Exception {
        // the store hands out a token, which it never reports as paid
        InnAppSdk.getVendor().setPurchaseToken("unpaid-token");
        AddCoinActivity screen = open();

        screen.findViewById(R.id.campaign_one).performClick();
        // the code asks the backend about the token five times, a second apart, before it gives up
        TextView message = null;
        // Polls in 200 ms steps for up to 12 seconds until a Snackbar exists; five checks a second
        // apart take about 5 seconds, which leaves room.
        for (int waited = 0; message == null && waited < 12000; waited += 200) {
            Loopers.run(200);
            message = screen.findViewById(R.id.snackbar_text);
        }
        assertEquals(screen.getString(R.string.failed_to_purchase_coin_plan), message.getText().toString());

        // The balance stays at 250 both at the backend and on screen, so the failed purchase adds
        // nothing.
        assertEquals(250, backend.account("anna@example.com").get("coins").getAsInt());
        assertEquals("250 Coins", ((TextView) screen.findViewById(R.id.tv_your_balance)).getText().toString());
    }

    @Test
    public void watchingTheRewardedAdEarnsTheVideosCoins() throws Exception {
        AddCoinActivity screen = open();
        View earn = screen.findViewById(R.id.btn_earn_coin);
        assertTrue(earn.isEnabled());
        // The earn button must be enabled before it is clicked, and the click plays the rewarded
        // video.
        earn.performClick();
        Loopers.run(2000);

        // The video adds 10 coins: 250 becomes 260.
        assertEquals(260, backend.account("anna@example.com").get("coins").getAsInt());
        assertEquals("260 Coins", ((TextView) screen.findViewById(R.id.tv_your_balance)).getText().toString());
    }

    @Test
    public void theEmptyWalletPromptOpensTheCoinStore() throws Exception {
        // Here home is built directly, with no intent, since the session was signed in before the
        // test.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Loopers.run(3000);
        tap(home.findViewById(R.id.nav_prospects));
        // the longest boost costs 800 coins, Anna has 250
        tap(home.findViewById(R.id.btn_promotion_one));
        // The result is not used; the assertion below checks again after the dialog's coin button
        // is tapped.
        started(AddCoinActivity.class);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.coin_button));

        // The coin button in the empty-wallet dialog must open the coin store.
        assertNotNull(started(AddCoinActivity.class));
    }
}
