/*
 * Tests the Prospects tab's boost plans, premium plans and promotion against BackendServer. Each
 * test signs in a seeded user through openProspects and acts on dialogs reached with
 * ShadowDialog.getLatestDialog. Outcomes are checked both on screen and in the server's account
 * JSON, so a purchase that did not go through shows up as an unchanged record.
 */
package com.elvovel.livestory.home.Prospects;

import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static com.elvovel.livestory.home.HomeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.shakeandwin.ShakeAndWinActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProspectsFrgTest {

    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Signs in, then switches to the prospects tab. tap waits for the tab's requests, so the plans
     * are loaded before the caller reads them.
     */
    private static HomeActivity openProspects(String email) throws Exception {
        HomeActivity home = signInAndOpenHome(email);
        tap(home.findViewById(R.id.nav_prospects));
        return home;
    }

    @Test
    public void showsTheBoostPlansLongestFirst() throws Exception {
        HomeActivity home = openProspects("anna@example.com");
        View tab = home.prospectsFrag.getView();
        // The three price slots must read 800, 200 and 50, longest plan first. Because texts skips
        // hidden views, get(0) throws if a slot is not visible.
        assertEquals(Arrays.asList("800", "200", "50"), Arrays.asList(
                texts(tab, R.id.text_promotion_one).get(0), texts(tab, R.id.text_promotion_two).get(0),
                texts(tab, R.id.text_promotion_three).get(0)));
        // Durations are built with the app's own minute string, so the wording matches whatever
        // the resources say. 180, 30 and 5 minutes pair with prices 800, 200 and 50.
        assertEquals(Arrays.asList(home.getString(R.string.minute, 180), home.getString(R.string.minute, 30),
                home.getString(R.string.minute, 5)), Arrays.asList(
                texts(tab, R.id.text_boost_one).get(0), texts(tab, R.id.text_boost_two).get(0),
                texts(tab, R.id.text_boost_three).get(0)));
    }

    @Test
    public void leadsToThePremiumPlansAndToShakeAndWin() throws Exception {
        HomeActivity home = openProspects("anna@example.com");
        tap(home.findViewById(R.id.img_get_premium));
        // The premium dialog holds one row per plan. Each row is checked with contains, since a
        // row may carry more than its name and price.
        ViewGroup plans = ShadowDialog.getLatestDialog().findViewById(R.id.plans_layout);
        String[] names = {"1 Month  ₺99.00", "3 Months  ₺249.00", "6 Months  ₺399.00"};
        assertEquals(names.length, plans.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertTrue(((TextView) plans.getChildAt(i)).getText().toString().contains(names[i]));
        }
        // The dialog is dismissed first, so the next tap reaches the home screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_thanks));

        tap(home.findViewById(R.id.shake_view));
        assertNotNull(started(ShakeAndWinActivity.class));
    }

    @Test
    public void subscribingThroughTheStoreStaysUnpaid() throws Exception {
        HomeActivity home = openProspects("anna@example.com");
        // Snapshot of the subscription before buying. Comparing it afterwards proves the server
        // record did not change, and this also holds if the field is absent, as null equals null.
        JsonElement subscription = backend.account("anna@example.com").get("subscription");
        tap(home.findViewById(R.id.img_get_premium));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue));

        // The purchase ends with the billing response name BILLING_UNAVAILABLE in a snackbar. It
        // is searched from the window's decor view, so it is found wherever in the window it is
        // attached.
        assertEquals(Arrays.asList("BILLING_UNAVAILABLE"), texts(home.getWindow().getDecorView(), R.id.snackbar_text));
        assertEquals(subscription, backend.account("anna@example.com").get("subscription"));
    }

    @Test
    public void boostingForCoinsChargesThePlanAndShowsTheNewBalance() throws Exception {
        HomeActivity home = openProspects("anna@example.com");
        tap(home.findViewById(R.id.btn_promotion_three));
        // After confirming, the third plan's 50 coins are charged. For example, a 250-coin balance
        // less 50 gives the 200 expected below.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.spend_coins_confirm));

        JsonObject anna = backend.account("anna@example.com");
        assertEquals(200, anna.get("coins").getAsInt());
        // The boost expiry is compared with the current epoch milliseconds and only has to lie in
        // the future.
        assertTrue(anna.getAsJsonObject("boost").get("expire").getAsLong() > System.currentTimeMillis());
        // The tab's balance must show the new server value, not the old one.
        assertEquals(Arrays.asList("200"), texts(home.prospectsFrag.getView(), R.id.tv_coin_balance));
    }

    @Test
    public void boostingWithTooFewCoinsShowsTheEmptyWalletPrompt() throws Exception {
        // Jonas has no coins
        HomeActivity home = openProspects("jonas@example.com");
        // Plan one costs 800, which Jonas cannot pay. So instead of a confirm dialog, the
        // empty-wallet prompt appears with that price in its message.
        tap(home.findViewById(R.id.btn_promotion_one));

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        assertEquals(home.getString(R.string.empty_wallet_profile_boost_msg, 800), message.getText().toString());
        // No boost field on Jonas's record shows nothing was charged or granted.
        assertFalse(backend.account("jonas@example.com").has("boost"));
    }

    @Test
    public void anEndedPromotionOnlySaysSo() throws Exception {
        HomeActivity home = openProspects("anna@example.com");
        // Feeds the fragment a promotion with isValid 0 and remainInMs 0. Tapping its image must
        // then raise only the already-bought toast.
        home.prospectsFrag.showPromotion(new Gson().fromJson(
                "{\"imageUrl\": \"/media/promotion.png\", \"remainInMs\": 0, \"isValid\": 0}", PromotionPlan.class));
        tap(home.findViewById(R.id.img_get_promotion));
        assertEquals(home.getString(R.string.already_bought_promotion), ShadowToast.getTextOfLatestToast());
    }
}
