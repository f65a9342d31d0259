/*
 * Robolectric tests that drive ChatMessageActivity against a local backend server and MQTT broker,
 * both started before each test and stopped after it. Each test signs in, opens the first chat
 * from the chat list, and then acts through views, dialogs, popups or messages published to the
 * broker. Between steps it runs the loopers for a fixed number of milliseconds, then checks view
 * text, activity fields or backend records. Several tests reopen the activity from the same intent
 * to prove that state was saved and not only shown.
 */
package com.elvovel.livestory.ChatMessageScreen;

import static com.elvovel.livestory.home.HomeSession.signInAndOpenHome;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static com.elvovel.livestory.home.HomeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.MqttChat.Activities.MediaHistory_FullScreenImage;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.SolidColorActivity;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import standin.BackendServer;
import standin.Broker;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageActivityTest {

    /**
     * Both fields are replaced before every test, so no server state carries over between tests.
     */
    private BackendServer backend;
    private Broker broker;

    @Before
    public void startServers() {
        backend = BackendServer.start(18080);
        // The broker is built from the running backend, so the backend has to start first.
        broker = Broker.start(backend);
    }

    @After
    public void stopServers() {
        // Disconnects the app's MQTT client while the broker is still up. Only then are the broker
        // and the backend stopped, in the reverse order of their start.
        AppController.getInstance().getMqttConnection().disconnect();
        broker.stop();
        backend.stop();
    }

    private String id(String email) {
        // Tests compare server-assigned "_id" values rather than emails, because topics, message
        // senders and stored chats are keyed by id.
        return backend.account(email).get("_id").getAsString();
    }

    /** Anna, signed in, opens her chat with Felix (who is not) from the chat list. */
    private static ChatMessageActivity openChatWithFelix() throws Exception {
        // Signs in, switches to the chat tab and taps the first chat row. The activity is then
        // built from the intent that the home screen tried to start.
        HomeActivity home = signInAndOpenHome("anna@example.com");
        tap(home.findViewById(R.id.nav_chats));
        tap(home.findViewById(R.id.container_rl));
        return open(started(ChatMessageActivity.class));
    }

    private static ChatMessageActivity open(Intent intent) throws Exception {
        // setup() runs create, start and resume. The following 300 ms of looper time lets posted
        // work, such as loading history, finish before the test looks at the views.
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, intent).setup().get();
        Loopers.run(300);
        return chat;
    }

    /** Publishes as another client of the broker, as Felix's phone would. */
    private static void publish(String topic, String json) throws Exception {
        // Each call opens its own short-lived client with in-memory persistence. It publishes at
        // QoS 1, not retained, and then disconnects.
        MqttClient other = new MqttClient("tcp://127.0.0.1:" + Broker.PORT, "other", new MemoryPersistence());
        other.connect();
        other.publish(topic, json.getBytes(StandardCharsets.UTF_8), 1, false);
        other.disconnect();
    }

    private String messageFromFelix(String messageId, String type, String content) {
        // The message JSON holds the sender id, a type code, the current time, and the content
        // Base64-encoded from UTF-8 without line breaks. For example, "Hi" becomes "SGk=". These
        // tests use type "0" for text, "1" for an image URL and "2" for a server note.
        return "{\"from\":\"" + id("felix@example.com") + "\",\"id\":\"" + messageId + "\",\"type\":\"" + type
                + "\",\"timestamp\":" + System.currentTimeMillis() + ",\"dataSize\":\"2 KB\",\"payload\":\""
                + Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "\"}";
    }

    private static String status(ChatMessageActivity chat) {
        return chat.lastStatusText.getText().toString();
    }

    @Test
    public void aMessageToAUserNotSignedInGoesSentDeliveredSeenAndStays() throws Exception {
        ChatMessageActivity chat = openChatWithFelix();
        ((EditText) chat.findViewById(R.id.input_message)).setText("Hello there");
        // The waits add up: the status should read sent after 300 ms, delivered after 1800 ms and
        // read after 3800 ms.
        chat.findViewById(R.id.btn_send).performClick();
        Loopers.run(300);
        assertEquals(chat.getString(R.string.chat_status_sent), status(chat));
        Loopers.run(1500);
        assertEquals(chat.getString(R.string.chat_status_delivered), status(chat));
        Loopers.run(2000);
        assertEquals(chat.getString(R.string.chat_status_read), status(chat));

        List<String> onServer = backend.chatMessageIds(id("anna@example.com"), id("felix@example.com"));
        // The last message held by the activity must be the last one the backend stored for this
        // pair of users.
        assertEquals(chat.messages.get(chat.messages.size() - 1).getMessageId(), onServer.get(onServer.size() - 1));
        // Reopening shows the earlier history message followed by the new one, and the read status
        // is kept.
        ChatMessageActivity reopened = open(chat.getIntent());
        assertEquals(Arrays.asList("Hi Anna! Free for a coffee this weekend?", "Hello there"),
                texts(reopened.recyclerView, R.id.txtMsg));
        assertEquals(chat.getString(R.string.chat_status_read), status(reopened));
    }

    @Test
    public void theOtherUsersTypingMessageAndServerNoteShow() throws Exception {
        ChatMessageActivity chat = openChatWithFelix();
        // Typing events go to the recipient's own Typing topic and carry only the sender's id.
        publish("Typing/" + id("anna@example.com"), "{\"from\":\"" + id("felix@example.com") + "\"}");
        Loopers.run(200);
        assertEquals(chat.getString(R.string.Typing), chat.statusText.getText().toString());

        publish("Message/" + id("anna@example.com"), messageFromFelix("m1", "0", "Sure, Saturday?"));
        Loopers.run(500);
        assertTrue(texts(chat.recyclerView, R.id.txtMsg).contains("Sure, Saturday?"));

        publish("Message/" + id("anna@example.com"), messageFromFelix("m2", "2", "Chat created"));
        Loopers.run(500);
        // A type "2" message appears in the serverupdate view instead of txtMsg.
        assertTrue(texts(chat.recyclerView, R.id.serverupdate).contains("Chat created"));
    }

    @Test
    public void aReceivedImageDownloadsAndOpensFullScreen() throws Exception {
        // Storage permissions are granted up front, so the download runs without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatMessageActivity chat = openChatWithFelix();
        // The other user's profile picture URL is sent as the image, so the download has something
        // to fetch.
        String url = backend.account("felix@example.com").get("profilePic").getAsString();
        publish("Message/" + id("anna@example.com"), messageFromFelix("m2", "1", url));
        Loopers.run(500);

        // The first tap asks for confirmation, and the positive button starts the download. After
        // 2000 ms a second tap opens the full-screen viewer with the local file path.
        tap(chat.findViewById(R.id.imgshow));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Loopers.run(2000);
        tap(chat.findViewById(R.id.imgshow));

        File file = new File(started(MediaHistory_FullScreenImage.class).getStringExtra("imagePath"));
        assertTrue(file.length() > 0);
    }

    /** Taps the button of the chat's menu sheet. */
    private static void menu(ChatMessageActivity chat, int button) throws Exception {
        tap(chat.findViewById(R.id.btn_menu));
        // The menu sheet is found as the latest dialog after its button is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(button));
    }

    @Test
    public void theMenuMutesAndBlocksAndBothStay() throws Exception {
        ChatMessageActivity chat = openChatWithFelix();
        menu(chat, R.id.btn_mute_notification);
        menu(chat, R.id.btn_block);
        // Blocking is checked on the backend, not only in the UI.
        assertTrue(backend.blocked(id("anna@example.com"), id("felix@example.com")));

        ChatMessageActivity reopened = open(chat.getIntent());
        // After a reopen, the block shows as a disabled input field. The mute shows as the menu
        // button's label changing to unmute.
        assertFalse(reopened.inputMessage.isEnabled());
        tap(reopened.findViewById(R.id.btn_menu));
        assertEquals(chat.getString(R.string.unmute_notification),
                ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_mute_notification)).getText().toString());
    }

    @Test
    public void deletingTheChatRemovesItsMessages() throws Exception {
        ChatMessageActivity chat = openChatWithFelix();
        menu(chat, R.id.btn_delete_chat);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Loopers.run(1500);
        assertTrue(texts(chat.recyclerView, R.id.txtMsg).isEmpty());
        assertTrue(texts(open(chat.getIntent()).recyclerView, R.id.txtMsg).isEmpty());
    }

    @Test
    public void searchMarksTheMessagesWithTheTextOrSaysThereIsNone() throws Exception {
        ChatMessageActivity chat = openChatWithFelix();
        tap(chat.findViewById(R.id.btn_search));
        // "COFFEE" selects the first message even though it is written in lower case there, so the
        // match ignores case. The selection is checked without running the loopers.
        chat.searchInput.setText("COFFEE");
        assertTrue(chat.messages.get(0).isSelected());
        chat.searchInput.setText("tea");
        Loopers.run(300);
        // A search with no match clears the earlier selection, and after 300 ms a snackbar reports
        // that nothing was found.
        assertFalse(chat.messages.get(0).isSelected());
        assertEquals(chat.getString(R.string.chat_no_search_result),
                ((TextView) chat.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void aSolidColourWallpaperIsShownAndKept() throws Exception {
        ChatMessageActivity chat = openChatWithFelix();
        tap(chat.findViewById(R.id.btn_attach));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_wallpaper));
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first option in the wallpaper dialog. The colour screen is then built from the
        // intent the chat started for a result.
        options.getListView().performItemClick(null, 0, 0);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        SolidColorActivity colours = Robolectric.buildActivity(SolidColorActivity.class, pick).setup().get();
        ((ViewGroup) colours.findViewById(R.id.color_grid)).getChildAt(2).performClick();
        // The colour screen's result is fed back to the chat by hand, because Robolectric does not
        // return it on its own.
        shadowOf(chat).receiveResult(pick, shadowOf(colours).getResultCode(), shadowOf(colours).getResultIntent());

        // The expected colour is parsed from the same table that the grid used for child 2.
        int pink = Color.parseColor(SolidColorActivity.COLORS[2]);
        assertEquals(pink, ((ColorDrawable) chat.wallpaperView.getBackground()).getColor());
        assertEquals(pink, ((ColorDrawable) open(chat.getIntent()).wallpaperView.getBackground()).getColor());
    }
}
