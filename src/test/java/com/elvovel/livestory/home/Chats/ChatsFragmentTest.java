/*
 * Exercises the chats tab against the local BackendServer and an MQTT Broker built on it. The
 * tests cover the chat list and its last message, the new-match strip, refresh, the unmatch,
 * report and block actions on a chat row, and an unmatch pushed over MQTT. Each test signs in as
 * the anna account and opens the chats tab, then checks both the UI and the server's record of the
 * action. Teardown disconnects the app's MQTT connection before stopping the broker and then the
 * backend.
 */
package com.elvovel.livestory.home.Chats;

import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static com.elvovel.livestory.home.HomeSession.tap;
import static com.elvovel.livestory.home.HomeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import standin.BackendServer;
import standin.Broker;

@RunWith(RobolectricTestRunner.class)
public class ChatsFragmentTest {

    private BackendServer backend;
    private Broker broker;

    @Before
    public void startServers() {
        backend = BackendServer.start(18080);
        // The broker is given the backend, so the backend must already be running.
        broker = Broker.start(backend);
    }

    @After
    public void stopServers() {
        // Undoes the setup in reverse: the app's MQTT client disconnects first, then the broker
        // stops, then the backend it was built on.
        AppController.getInstance().getMqttConnection().disconnect();
        broker.stop();
        backend.stop();
    }

    private static HomeActivity openChats() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        tap(home.findViewById(R.id.nav_chats));
        return home;
    }

    private String id(String email) {
        // Tests compare server ids because the intent extras and the server records use ids, not
        // names.
        return backend.account(email).get("_id").getAsString();
    }

    /** The row of this list (the Discover stack, the chat list) that shows the name in the view nameId. */
    private static View row(ViewGroup list, int nameId, String name) {
        // Scans only the children the list currently has attached. A row with no matching name
        // fails the test with that name instead of returning null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(nameId)).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + name);
    }

    private static String snackbar(HomeActivity home) {
        // Uses the Material library's snackbar text id, looked up through the activity's view
        // tree.
        return ((TextView) home.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void listsTheChatWithTheMatchAndItsLastMessage() throws Exception {
        View chats = openChats().chatsFrag.getView();
        // The seed holds a single chat, with Felix; storeName is the view showing the partner's
        // name in a chat row.
        assertEquals(Collections.singletonList("Felix"), texts(chats, R.id.storeName));
        assertEquals(Collections.singletonList("Hi Anna! Free for a coffee this weekend?"),
                texts(chats, R.id.newMessage));
    }

    @Test
    public void aNewMatchShowsInTheStripAndOpensItsChat() throws Exception {
        HomeActivity home = openChats();
        tap(home.findViewById(R.id.nav_discover));
        // Liking Max on Discover creates the match that must appear in the chats tab's match
        // strip.
        tap(row(home.discoveryFrag.listFragment.item_list, R.id.card_name, "Max").findViewById(R.id.card_like));
        tap(home.findViewById(R.id.nav_chats));
        assertEquals(Collections.singletonList("Max"), texts(home.chatsFrag.recycler_match_list, R.id.user_name));

        // Tapping the match opens an options dialog, and its option_chat entry starts the chat
        // screen for a result.
        tap(home.chatsFrag.recycler_match_list.findViewById(R.id.parent_view));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_chat));
        // Takes the recorded for-result intent so the same intent can be handed back with
        // RESULT_OK, which is how home learns the chat was begun.
        Intent chat = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(id("max@example.com"), chat.getStringExtra("receiverUid"));
        // the chat was begun: back on the list, the match has become a chat
        shadowOf(home).receiveResult(chat, Activity.RESULT_OK, null);
        assertTrue(home.chatsFrag.presenter.model.isMatchListEmpty());
    }

    @Test
    public void aRefreshedListActsOnTheChatTapped() throws Exception {
        HomeActivity home = openChats();
        // Adds a message from Max to anna on the server. The body is UTF-8 text in Base64 with
        // NO_WRAP, and "m1" and "0" are passed as given. Stamped with the current time, it is
        // newer than Felix's message, so Max sorts first after the refresh.
        backend.addChatMessage(id("max@example.com"), id("anna@example.com"), "m1", "0",
                Base64.encodeToString("Hi Anna".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP),
                System.currentTimeMillis());
        home.chatsFrag.onRefresh();
        Loopers.run(1500);
        assertEquals(Arrays.asList("Max", "Felix"), texts(home.chatsFrag.getView(), R.id.storeName));

        // Acting on the Felix row after the reorder checks that the action reaches the tapped
        // chat, not the chat that held that position before.
        tap(row(home.chatsFrag.recyclerView_chat, R.id.storeName, "Felix").findViewById(R.id.unmatched_view));
        assertFalse(backend.matched(id("anna@example.com"), id("felix@example.com")));
        assertEquals(Collections.singletonList("Max"), texts(home.chatsFrag.getView(), R.id.storeName));
    }

    @Test
    public void unmatchEndsTheMatchAndRemovesTheChat() throws Exception {
        HomeActivity home = openChats();
        // Felix's is the only chat, so a search of the whole activity reaches his row's unmatch
        // view.
        tap(home.findViewById(R.id.unmatched_view));

        assertFalse(backend.matched(id("anna@example.com"), id("felix@example.com")));
        // The snackbar reads the string resource, a space, then the partner's name.
        assertEquals(home.getString(R.string.user_unmatched_successful_msg) + " Felix", snackbar(home));
        assertTrue(texts(home.chatsFrag.getView(), R.id.storeName).isEmpty());
    }

    @Test
    public void reportSendsThePickedReason() throws Exception {
        HomeActivity home = openChats();
        tap(home.findViewById(R.id.report_view));
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 is clicked with a view made by the adapter, because performItemClick needs a row
        // view and a position.
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        Loopers.run(1500);

        // Exactly one report about Felix must be on the server.
        assertEquals(1, backend.reportsAbout(id("felix@example.com")));
        assertEquals(home.getString(R.string.user_reported_successfully_text), snackbar(home));
    }

    @Test
    public void blockThenUnblockFromTheList() throws Exception {
        HomeActivity home = openChats();
        // The block view toggles. The first tap blocks Felix and relabels the row's block_text
        // with the unblock string, and the second tap unblocks.
        tap(home.findViewById(R.id.block_view));
        assertTrue(backend.blocked(id("anna@example.com"), id("felix@example.com")));
        assertEquals(Collections.singletonList(home.getString(R.string.unblock_text)),
                texts(home.chatsFrag.getView(), R.id.block_text));

        tap(home.findViewById(R.id.block_view));
        assertFalse(backend.blocked(id("anna@example.com"), id("felix@example.com")));
        assertEquals(home.getString(R.string.user_unblocked_successful_msg) + " Felix", snackbar(home));
    }

    @Test
    public void anUnmatchOverMqttTakesTheChatOffTheList() throws Exception {
        HomeActivity home = openChats();
        // A second client, with in-memory persistence, connects to the broker on its port to
        // publish as the server side.
        MqttClient server = new MqttClient("tcp://127.0.0.1:" + Broker.PORT, "server", new MemoryPersistence());
        server.connect();
        // Sent to MatchUpdates/ followed by anna's id, at QoS 1 and not retained. The JSON names
        // the unMatch type and Felix's id as the target.
        server.publish("MatchUpdates/" + id("anna@example.com"), ("{\"messageType\":\"unMatch\",\"targetId\":\""
                + id("felix@example.com") + "\"}").getBytes(StandardCharsets.UTF_8), 1, false);
        server.disconnect();
        // Allows 500 ms for delivery and the list update before the rows are read.
        Loopers.run(500);
        assertTrue(texts(home.chatsFrag.getView(), R.id.storeName).isEmpty());
    }
}
