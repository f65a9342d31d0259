/*
 * Drives the Discover tab against the local backend. It covers the card stack built from the
 * server's search; like, pass and superlike on cards; a like sent back from the profile screen;
 * paid chats; and the boost. Each test checks both the UI and the server's account record. card
 * finds a card by its shown name, confirmSheet taps the confirm button of the latest spend sheet,
 * and chatFromCard chains the chat button, that sheet and the chat screen. The rights-and-coins
 * tests rely on the seed: anna's rights and 250 coins, jonas with nothing.
 */
package com.elvovel.livestory.home.Discover;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static com.elvovel.livestory.home.HomeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.userProfile.UserProfilePage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragTest {

    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private String id(String email) {
        return backend.account(email).get("_id").getAsString();
    }

    /** The card on the Discover stack that shows this name. */
    private static View card(HomeActivity home, String name) {
        // Only cards currently attached to the stack are searched; a missing name fails the test
        // instead of returning null.
        ViewGroup stack = home.discoveryFrag.listFragment.item_list;
        for (int i = 0; i < stack.getChildCount(); i++) {
            View card = stack.getChildAt(i);
            if (name.contentEquals(((TextView) card.findViewById(R.id.card_name)).getText())) {
                return card;
            }
        }
        throw new AssertionError("no card of " + name);
    }

    private static void confirmSheet() throws Exception {
        // Hits whichever dialog was shown last, so callers must have just opened the spend sheet.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.spend_coins_confirm));
    }

    @Test
    public void cardsComeFromTheSearchAndLikingAnAdmirerMakesAMatch() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        // The stack's names are compared as a set, since the order of the cards is not fixed.
        View stack = home.discoveryFrag.listFragment.item_list;
        // men near Berlin whom Anna has neither liked, passed nor matched
        assertEquals(new HashSet<>(Arrays.asList("Max", "Jonas", "Lukas")),
                new HashSet<>(texts(stack, R.id.card_name)));

        tap(card(home, "Max").findViewById(R.id.card_like));

        assertEquals("like", backend.decision(id("anna@example.com"), id("max@example.com")));
        // A like alone is enough for a match here, because in the seed Max already likes anna.
        assertTrue(backend.matched(id("anna@example.com"), id("max@example.com")));
        assertFalse(texts(stack, R.id.card_name).contains("Max"));
    }

    @Test
    public void aLikeOnTheProfileOpenedFromACardIsSentAndMovesDiscoverOn() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        tap(card(home, "Max").findViewById(R.id.card_name));
        // Hands home the reply as if UserProfilePage had finished with RESULT_OK and these extras.
        // The assertions below require it to be recorded as a like.
        Intent verdict = new Intent().putExtra("result", 143).putExtra("user_id", id("max@example.com"));
        shadowOf(home).receiveResult(started(UserProfilePage.class), Activity.RESULT_OK, verdict);
        Loopers.run(1500);

        assertEquals("like", backend.decision(id("anna@example.com"), id("max@example.com")));
        assertFalse(texts(home.discoveryFrag.listFragment.item_list, R.id.card_name).contains("Max"));
    }

    /** Chat from the card: confirm the sheet, then the chat screen opens as the card asked. */
    private static void chatFromCard(HomeActivity home, String name) throws Exception {
        tap(card(home, name).findViewById(R.id.card_chat));
        confirmSheet();
        // The chat screen is built from its recorded intent and run, because the tests read rights
        // and coins only after it has acted.
        Robolectric.buildActivity(ChatMessageActivity.class, started(ChatMessageActivity.class)).setup();
        Loopers.run(1500);
    }

    @Test
    public void chatsFromCardsUseTheDirectMessageRightsThenCoins() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        // Anna has two direct message rights
        chatFromCard(home, "Max");
        chatFromCard(home, "Jonas");
        // Two chats used both direct-message rights (2 to 0) and left the coins at 250.
        assertEquals(0, backend.account("anna@example.com").getAsJsonObject("rights").get("directMessage").getAsInt());
        assertEquals(250, backend.account("anna@example.com").get("coins").getAsInt());

        chatFromCard(home, "Lukas");
        // With no right left, the third chat is paid in coins: 250 to 245, or 5 coins.
        assertEquals(245, backend.account("anna@example.com").get("coins").getAsInt());
    }

    @Test
    public void aPaidChatTheWalletCannotPayShowsTheEmptyWalletPrompt() throws Exception {
        // Jonas has no coins
        signIn("jonas@example.com");
        // Starts the paid path directly with isSpendCoin true, without going through a card.
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatMessageActivity.class)
                .putExtra("isSpendCoin", true).putExtra("receiverUid", id("sophie@example.com"))
                .putExtra("receiverName", "Sophie");
        ChatMessageActivity screen = Robolectric.buildActivity(ChatMessageActivity.class, chat).setup().get();
        Loopers.run(1500);

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        assertEquals(screen.getString(R.string.empty_wallet_chat_msg), message.getText().toString());
        // The failed payment leaves jonas at 0 coins.
        assertEquals(0, backend.account("jonas@example.com").get("coins").getAsInt());
    }

    @Test
    public void nopeRecordsAPassAndTakesTheCardAway() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        tap(card(home, "Lukas").findViewById(R.id.card_dislike));

        assertEquals("pass", backend.decision(id("anna@example.com"), id("lukas@example.com")));
        assertFalse(texts(home.discoveryFrag.listFragment.item_list, R.id.card_name).contains("Lukas"));
    }

    @Test
    public void superlikeUsesTheFreeRightBeforeCoins() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        tap(card(home, "Lukas").findViewById(R.id.card_superlike));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // While a free superlike remains, the sheet shows the rights-left superlike text.
        assertEquals(home.getString(R.string.user_rights_left_superlike_dialog_message),
                ((TextView) sheet.findViewById(R.id.spend_coins_msg)).getText().toString());
        confirmSheet();

        JsonObject anna = backend.account("anna@example.com");
        assertEquals("superlike", backend.decision(id("anna@example.com"), id("lukas@example.com")));
        assertEquals(0, anna.getAsJsonObject("rights").get("superLike").getAsInt());
        // The right paid instead of coins: superLike drops to 0 and the coins stay at 250.
        assertEquals(250, anna.get("coins").getAsInt());
    }

    @Test
    public void superlikeWithoutRightsOrCoinsShowsTheEmptyWalletPrompt() throws Exception {
        // Jonas has no superlike right and no coins
        HomeActivity home = signInAndOpenHome("jonas@example.com");
        tap(card(home, "Sophie").findViewById(R.id.card_superlike));
        // With neither a right nor coins, confirming brings up the empty-wallet dialog and no
        // decision is recorded, so decision returns null.
        confirmSheet();

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        assertEquals(home.getString(R.string.empty_wallet_superlike_msg), message.getText().toString());
        assertNull(backend.decision(id("jonas@example.com"), id("sophie@example.com")));
    }

    @Test
    public void freeBoostUsesTheBoostRightAndShowsTheBoostRing() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        tap(home.findViewById(R.id.img_boost));
        confirmSheet();

        JsonObject anna = backend.account("anna@example.com");
        assertEquals(0, anna.getAsJsonObject("rights").get("boost").getAsInt());
        // The boost's expiry must lie after the test's current clock time.
        assertTrue(anna.getAsJsonObject("boost").get("expire").getAsLong() > System.currentTimeMillis());
        assertEquals(250, anna.get("coins").getAsInt());
        // The boost ring on home becomes visible once the boost is active.
        assertEquals(View.VISIBLE, home.findViewById(R.id.progress_boost_time).getVisibility());
    }
}
