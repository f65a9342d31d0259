package com.elvovel.livestory.home.Chats;

import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static com.elvovel.livestory.home.HomeSession.tap;
import static com.elvovel.livestory.home.HomeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChatsFragmentTest {

    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static HomeActivity openChats() throws Exception {
        HomeActivity home = signInAndOpenHome("anna@example.com");
        tap(home.findViewById(R.id.nav_chats));
        return home;
    }

    private String id(String email) {
        return backend.account(email).get("_id").getAsString();
    }

    private static String snackbar(HomeActivity home) {
        return ((TextView) home.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void listsTheChatWithTheMatchAndItsLastMessage() throws Exception {
        View chats = openChats().chatsFrag.getView();
        assertEquals(Collections.singletonList("Felix"), texts(chats, R.id.storeName));
        assertEquals(Collections.singletonList("Hi Anna! Free for a coffee this weekend?"),
                texts(chats, R.id.newMessage));
    }

    @Test
    public void unmatchEndsTheMatchAndRemovesTheChat() throws Exception {
        HomeActivity home = openChats();
        tap(home.findViewById(R.id.unmatched_view));

        assertFalse(backend.matched(id("anna@example.com"), id("felix@example.com")));
        assertEquals(home.getString(R.string.user_unmatched_successful_msg) + " Felix", snackbar(home));
        assertTrue(texts(home.chatsFrag.getView(), R.id.storeName).isEmpty());
    }

    @Test
    public void reportSendsThePickedReason() throws Exception {
        HomeActivity home = openChats();
        tap(home.findViewById(R.id.report_view));
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        Loopers.run(1500);

        assertEquals(1, backend.reportsAbout(id("felix@example.com")));
        assertEquals(home.getString(R.string.user_reported_successfully_text), snackbar(home));
    }
}
