/*
 * Runs the 1:1 chat screen over one document of the local store, which onCreate takes from the
 * "documentId" extra, finds through the chat list, or creates. Sending stores each message as "0"
 * and publishes it; a MessageResponse event for this document raises it to "1", and
 * acknowledgements from the other user raise it to "2" or "3", which markStatus and
 * updateLastStatus turn into the status line. MQTT traffic comes in as JSONObjects on the app's
 * bus, filtered by sender or document id, while the screen is registered between onCreate and
 * onDestroy. Server calls (pay, block, report) send the token and language, answer on the main
 * thread, log out on 401, and add their Disposable to disposables, which onDestroy clears.
 */
package com.elvovel.livestory.ChatMessageScreen;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Adapters.ChatMessageAdapter;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.MqttChat.ModelClasses.ChatMessageItem;
import com.elvovel.livestory.MqttChat.Utilities.FloatingView;
import com.elvovel.livestory.MqttChat.Utilities.MqttEvents;
import com.elvovel.livestory.MqttChat.Utilities.Utilities;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.SolidColorActivity;
import com.elvovel.livestory.R;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.HomeModel.UserRights;
import com.elvovel.livestory.home.Chats.Model.ChatListModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiService;
import unnamed.BalanceListener;
import unnamed.BaseActivity;
import unnamed.ChatActionCallback;
import unnamed.ChatMenuCallback;
import unnamed.ChatMenuClickListener;
import unnamed.ChatMenuController;
import unnamed.ChatProfileClickListener;
import unnamed.ChatUserHelper;
import unnamed.DataManager;
import unnamed.EmptyWalletDialog;
import unnamed.FontManager;
import unnamed.GifPickerClickListener;
import unnamed.NetworkChecker;
import unnamed.ProgressDialogHelper;
import unnamed.ReasonsPicker;
import unnamed.ReportReasonResponse;
import unnamed.ScrollToBottomRunnable2;
import unnamed.ScrollToBottomRunnable3;
import unnamed.StoragePermissionClickListener;
import unnamed.TypingTextRunnable;

/**
 * The 1:1 chat with another user. Messages are kept in the chat's document of the local store and
 * travel over MQTT: a message to "Message/&lt;receiver&gt;", delivered and read marks back on
 * "Acknowledgement/&lt;sender&gt;", typing on "Typing/&lt;receiver&gt;". Extras: receiverUid,
 * receiverName, receiverImage, documentId (the chat's document), chatId (the server's chat id, may
 * be empty), isSpendCoin (the chat is paid for: see payForChat).
 */
public class ChatMessageActivity extends BaseActivity implements ChatMenuCallback, ChatActionCallback {

    /**
     * Wallpaper types of the chat document: 1 none yet, 2 removed, then a colour or a drawing.
     */
    public static final int WALLPAPER_COLOR = 3;
    /**
     * Stored as wallpaperType, with the drawing's file path as wallpaperData; applyWallpaper loads
     * that path with Glide.
     */
    public static final int WALLPAPER_DRAWING = 4;
    /**
     * Request code whose result onActivityResult turns into a message, using the type and URL the
     * picker returns.
     */
    public static final int REQUEST_GIF = 8;
    /**
     * Request codes of the colour and drawing screens; onActivityResult saves their result as the
     * chat's wallpaper.
     */
    public static final int REQUEST_WALLPAPER_COLOR = 51;
    public static final int REQUEST_WALLPAPER_DRAWING = 52;
    /**
     * A typing note is sent at most this often while the user types.
     */
    private static final long TYPING_INTERVAL = 2000;

    public DataManager utility;
    public FontManager typeFaceManager;
    public ApiService apiService;
    public NetworkChecker networkChecker;
    public PreferenceTaskDataSource preferenceDataSource;
    /**
     * Receives the new coin balance when payForChat pays with coins; balanceListener.publish(true)
     * follows it.
     */
    public CoinBalanceHolder coinBalanceHolder;
    public BalanceListener balanceListener;

    public CoordinatorLayout root;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ChatMessageAdapter adapter;
    /**
     * Final because the adapter is built over this same list instance; rows are added, cleared and
     * changed in place rather than by swapping lists.
     */
    public final ArrayList<ChatMessageItem> messages = new ArrayList<>();
    public TextView statusText;
    /**
     * Holds the mark of the newest own message, or is empty; only updateLastStatus writes it.
     */
    public TextView lastStatusText;
    public EditText inputMessage;
    public ImageView wallpaperView;
    /**
     * Shown by the search button and hidden again by closeSearch.
     */
    public LinearLayout searchBar;
    public EditText searchInput;

    /**
     * The other user: receiver of the messages, the profile opened from the header and the target
     * of mute, report, block and unmatch.
     */
    public String targetUserId;
    public String receiverName;
    public String receiverImage;
    /**
     * The server's id of the chat; empty while the chat exists only on this device.
     */
    public String chatId;
    /**
     * The chat's document in the local store.
     */
    public String localChatId;
    /**
     * Read once in onCreate from the muted list (secretId "" for a normal chat).
     */
    public boolean isChatMuted;
    /**
     * True only when the chat document's "isMatched" is Boolean true; a missing value counts as
     * false.
     */
    public boolean isUnmatchAllowed;
    /**
     * Disables the input through updateBlockedState; toggleBlock changes it only after the server
     * agrees.
     */
    public boolean isBlocked;
    public ChatMenuController menuController;
    public ProgressDialogHelper progressHelper;
    public ReasonsPicker reasonsPicker;
    /**
     * Cache of the report reasons: once filled, startReport shows them without asking the server
     * again.
     */
    public final ArrayList<String> reportReasons = new ArrayList<>();
    /**
     * Each request's Disposable is added in onSubscribe; onDestroy clears them, disposing requests
     * still running so their callbacks don't touch a finished screen.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public CouchDbController couchDbController;
    /**
     * Time in ms of the last typing note; 0 at start, so the first keystroke always sends one.
     */
    private long lastTypingSent;
    /**
     * Set by sendMessage; onBackPressed reports it as RESULT_OK.
     */
    private boolean messageSent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_message);
        couchDbController = AppController.getInstance().getDbController();
        Intent intent = getIntent();
        targetUserId = intent.getStringExtra("receiverUid");
        receiverName = intent.getStringExtra("receiverName");
        receiverImage = intent.getStringExtra("receiverImage");
        // Kept as "" rather than null, because chatId goes into every published payload and into
        // createDocumentForChat.
        chatId = intent.getStringExtra("chatId") == null ? "" : intent.getStringExtra("chatId");
        localChatId = intent.getStringExtra("documentId");
        // Without a document id in the intent, the chat list is searched for a normal chat
        // (secretId "") with this receiver.
        if (TextUtils.isEmpty(localChatId)) {
            localChatId = AppController.getInstance().findDocumentIdOfReceiver(targetUserId, "");
        }
        // Still none: a new chat document is created, with the receiver's uid as identifier, the
        // current GMT time, and groupChat false.
        if (TextUtils.isEmpty(localChatId)) {
            localChatId = AppController.findDocumentIdOfReceiver(targetUserId, Utilities.tsInGmt(), receiverName,
                    receiverImage, "", false, targetUserId, chatId, false);
        }
        // Everything below reads the document, so localChatId must be resolved first.
        Map<String, Object> chatInfo = couchDbController.getChatInfo(localChatId);
        isUnmatchAllowed = Boolean.TRUE.equals(chatInfo.get("isMatched"));
        // Both lists are looked up by the document ids the app read at sign-in.
        isChatMuted = couchDbController.checkIfReceiverChatMuted(AppController.getInstance().getMutedDocId(), targetUserId, "");
        isBlocked = couchDbController.checkIfBlockedByMe(AppController.getInstance().getBlockedDocId(), targetUserId);

        progressHelper = new ProgressDialogHelper(this);
        reasonsPicker = new ReasonsPicker(this, typeFaceManager, utility);
        menuController = new ChatMenuController(this, typeFaceManager, new ChatUserHelper(couchDbController));

        root = findViewById(R.id.chat_root);
        statusText = findViewById(R.id.status_text);
        lastStatusText = findViewById(R.id.last_message_status);
        inputMessage = findViewById(R.id.input_message);
        wallpaperView = findViewById(R.id.chat_wallpaper);
        searchBar = findViewById(R.id.search_bar);
        searchInput = findViewById(R.id.search_input);
        ((TextView) findViewById(R.id.receiver_name)).setText(receiverName);
        SimpleDraweeView receiverPic = findViewById(R.id.receiver_pic);
        // A picture is set only for a non-empty URL; otherwise the layout's default stays.
        if (!TextUtils.isEmpty(receiverImage)) {
            receiverPic.setImageURI(receiverImage);
        }
        // The picture and the name both open the other user's profile.
        receiverPic.setOnClickListener(new ChatProfileClickListener(this));
        findViewById(R.id.receiver_name).setOnClickListener(new ChatProfileClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.btn_menu).setOnClickListener(new ChatMenuClickListener(this));
        // Only shows the bar; filtering runs from the search field's watcher as the text changes.
        findViewById(R.id.btn_search).setOnClickListener(view -> searchBar.setVisibility(View.VISIBLE));
        findViewById(R.id.btn_close_search).setOnClickListener(view -> closeSearch());
        findViewById(R.id.btn_send).setOnClickListener(view -> sendTextMessage());
        findViewById(R.id.btn_attach).setOnClickListener(this::showAttachWindow);
        // Each edit of the query runs searchMessages again, so clearing the field also clears the
        // selections.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchMessages(s.toString());
            }
        });
        // Sends typing notes while the user writes, throttled by sendTyping.
        inputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so deletions (count 0) send no
                // typing note.
                if (count > 0) {
                    sendTyping();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        recyclerView = findViewById(R.id.chat_messages);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatMessageAdapter(this, messages, root, typeFaceManager);
        recyclerView.setAdapter(adapter);

        // These need localChatId and the adapter, so they follow the setup above.
        applyWallpaper();
        updateBlockedState();
        loadMessages();
        // Registered after loadMessages, so bus events are applied to a list that is already
        // filled.
        AppController.getBus().register(this);
        // Only a caller that marks the chat as paid triggers payment; payForChat runs once per
        // creation of the screen.
        if (intent.getBooleanExtra("isSpendCoin", false)) {
            payForChat();
        }
    }

    /**
     * Pays for a chat its caller opened as paid: with a direct message right when the caller used
     * one (UserRights.isMessageRightUsed), the rights left coming from the answer, else with coins;
     * too few coins (402) shows the empty-wallet prompt.
     */
    public void payForChat() {
        // The static flag is read and reset at once, so one use of the right pays for this chat
        // only; the next paid chat pays with coins unless the flag is set again.
        final boolean withRight = UserRights.isMessageRightUsed;
        UserRights.isMessageRightUsed = false;
        // Both requests carry the token and language; only the coin request names the target user.
        String token = preferenceDataSource.getToken();
        String language = AppController.getInstance().getCurrentAppLanguage();
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetUserId", targetUserId);
        (withRight ? apiService.postDirectMessage(token, language) : apiService.postMessageWithoutMatch(token, language, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        // On 200 the body is parsed differently per branch: the direct-message
                        // answer gives the rights left, the coin answer gives the chat id and
                        // wallet.
                        if (response.code() == 200) {
                            try {
                                JSONObject answer = new JSONObject(response.body().string());
                                if (withRight) {
                                    UserRights.setLeftDirectMessageCount(answer.getJSONObject("data").getInt("leftDirectMessageCount"));
                                } else {
                                    // The server's chat id replaces the one from the intent, so
                                    // later messages carry it in their payload.
                                    chatId = answer.getString("chatId");
                                    // The balance comes as the "Coin" string of "coinWallet";
                                    // publish(true) passes the change on to the listener.
                                    coinBalanceHolder.setCoinBalance(answer.getJSONObject("coinWallet").getString("Coin"));
                                    balanceListener.publish(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (response.code() == 402) {
                            EmptyWalletDialog dialog = new EmptyWalletDialog();
                            dialog.setMessage(getString(R.string.empty_wallet_chat_msg));
                            dialog.setCallbackListener(() -> startActivity(new Intent(ChatMessageActivity.this, AddCoinActivity.class)));
                            dialog.show(getSupportFragmentManager(), "Dialog");
                        } else if (response.code() == 401) {
                            // An expired session ends here; appLogout clears the stored session
                            // and opens the login screen.
                            AppController.getInstance().appLogout();
                        } else if (response.code() != 409) {
                            // 409: a matched user is written to for free
                            showError(errorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on transport failures (no answer), not on error status codes,
                        // which onSuccess handles.
                        showError(getString(R.string.server_error));
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this receiver as the chat on screen while the activity is in front; onPause sets
        // it back to "".
        AppController.getInstance().setActiveReceiverId(targetUserId);
        couchDbController.updateChatListOnViewingMessage(localChatId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().setActiveReceiverId("");
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the disposables are cleared so no bus event reaches the screen while
        // it is torn down; the attach window is dismissed if still shown.
        AppController.getBus().unregister(this);
        disposables.clear();
        FloatingView.dismissWindow();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // the chat list drops the match once a chat with it has begun
        setResult(messageSent ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Shows the chat's stored messages, oldest first, and marks the other user's messages as read.
     */
    public void loadMessages() {
        // The list is rebuilt from the store on each call; clearing first keeps rows from
        // doubling.
        messages.clear();
        // The store returns oldest first, so after the loop this holds the newest message from the
        // other user.
        String lastReceivedId = null;
        boolean hasMedia = false;
        for (Map<String, Object> message : couchDbController.retrieveAllMessages(localChatId)) {
            ChatMessageItem item = toItem(message);
            messages.add(item);
            if (!item.isSelf()) {
                lastReceivedId = item.getMessageId();
            }
            // Types "1" and "7" are the rows toItem fills with picture paths; they decide whether
            // read access to storage matters.
            hasMedia |= "1".equals(item.getMessageType()) || "7".equals(item.getMessageType());
        }
        adapter.notifyDataSetChanged();
        // Posted so the scroll runs after the RecyclerView has laid out the new rows.
        recyclerView.post(new ScrollToBottomRunnable3(this));
        updateLastStatus();
        if (lastReceivedId != null) {
            // One read mark with the newest received id stands for the whole chat; markStatus on
            // this side reads an incoming "3" the same way, covering earlier messages.
            sendAcknowledgement(lastReceivedId, "3");
        }
        // The prompt shows only when there are picture rows and read permission is missing; its
        // action's result arrives in onRequestPermissionsResult.
        if (hasMedia && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(root, R.string.storage_permission_msg, Snackbar.LENGTH_LONG)
                    .setAction(R.string.allow_text, new StoragePermissionClickListener(this))
                    .show();
        }
    }

    /**
     * A message map of the local store as a row of the list.
     */
    public ChatMessageItem toItem(Map<String, Object> message) {
        ChatMessageItem item = new ChatMessageItem();
        item.setMessageId((String) message.get("id"));
        item.setSelf(Boolean.TRUE.equals(message.get("isSelf")));
        item.setMessageType((String) message.get("messageType"));
        item.setTextMessage((String) message.get("message"));
        item.setTimestamp((String) message.get("Ts"));
        // String.valueOf turns the stored value into the text that markStatus and updateLastStatus
        // compare, whatever type it was stored as.
        item.setDeliveryStatus(String.valueOf(message.get("deliveryStatus")));
        item.setReceiverUid(targetUserId);
        if ("1".equals(item.getMessageType()) || "7".equals(item.getMessageType())) {
            Object downloadStatus = message.get("downloadStatus");
            // A missing or non-numeric download status counts as 0.
            item.setDownloadStatus(downloadStatus instanceof Number ? ((Number) downloadStatus).intValue() : 0);
            // For picture rows the message field holds the file path or URL, so it fills both.
            item.setImagePath(item.getTextMessage());
            item.setImageUrl(item.getTextMessage());
            Object thumbnail = message.get("thumbnail");
            // Without a stored thumbnail the picture itself is used as its thumbnail.
            item.setThumbnailPath(TextUtils.isEmpty((CharSequence) thumbnail) ? item.getTextMessage() : (String) thumbnail);
            item.setSize((String) message.get("dataSize"));
        }
        return item;
    }

    public void sendTextMessage() {
        // Trimmed text; blank text or a blocked user sends nothing and leaves the input as it was.
        String text = inputMessage.getText().toString().trim();
        if (text.isEmpty() || isBlocked) {
            return;
        }
        // The field is cleared before sending, so a failed publish doesn't leave the text for a
        // resend.
        inputMessage.setText("");
        sendMessage("0", text);
    }

    /**
     * Stores the message in the chat as waiting ("0"), shows it and publishes it to the receiver.
     * content is the text, or the URL of a GIF or sticker.
     */
    public void sendMessage(String messageType, String content) {
        // The send time in ms is both the message id and the source of its timestamp, e.g.
        // 1234567890123 gives id "1234567890123".
        long now = System.currentTimeMillis();
        String messageId = String.valueOf(now);
        String ts = Utilities.epochtoGmt(messageId);
        Map<String, Object> message = new HashMap<>();
        message.put("id", messageId);
        message.put("isSelf", true);
        message.put("messageType", messageType);
        message.put("message", content);
        message.put("Ts", ts);
        message.put("deliveryStatus", "0");
        message.put("receiverUid", targetUserId);
        // Stored before publishing, so the message stays in the chat as "0" even when publishing
        // fails.
        couchDbController.addNewChatMessageAndSort(localChatId, message, ts);
        couchDbController.updateChatIntiated(localChatId, true);
        // The row is built from the same map that was stored, so the screen and the store agree.
        messages.add(toItem(message));
        messageSent = true;
        // Scrolls to the new last row; messages.size() - 1 is its index.
        runOnUiThread(new ScrollToBottomRunnable2(this, messages.size() - 1));
        updateLastStatus();
        try {
            JSONObject payload = new JSONObject();
            payload.put("from", AppController.getInstance().getUserId_2());
            payload.put("to", targetUserId);
            payload.put("receiverIdentifier", targetUserId);
            payload.put("name", AppController.getInstance().getUserName());
            payload.put("userImage", preferenceDataSource.getProfilePicture());
            payload.put("chatId", chatId);
            payload.put("id", messageId);
            payload.put("timestamp", now);
            payload.put("type", messageType);
            // The content travels as Base64 of its UTF-8 bytes, e.g. "hi" becomes "aGk="; trim
            // drops the line break Base64.DEFAULT adds at the end.
            payload.put("payload", Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
            // The document and message ids are passed along; getMessage looks for these same ids
            // in MessageResponse events to mark the message as sent.
            AppController.getInstance().getMqttConnection().publishChatMessage(
                    MqttEvents.Message.value + "/" + targetUserId, payload, localChatId, messageId);
        } catch (JSONException | MqttException e) {
            // The stored copy stays at "0", so the status line keeps showing it as waiting.
            e.printStackTrace();
            showError(getString(R.string.no_internet_error));
        }
    }

    /**
     * Tells the other user that messages up to messageId were delivered ("2") or read ("3").
     */
    public void sendAcknowledgement(String messageId, String status) {
        // The mark names one message id in "msgIds"; it is sent with QoS 1 and not retained.
        try {
            JSONObject ack = new JSONObject();
            ack.put("from", AppController.getInstance().getUserId_2());
            ack.put("to", targetUserId);
            ack.put("msgIds", new JSONArray().put(messageId));
            ack.put("status", status);
            ack.put("timestamp", System.currentTimeMillis());
            AppController.getInstance().getMqttConnection().publish(
                    MqttEvents.Acknowledgement.value + "/" + targetUserId, ack, 1, false);
        } catch (JSONException | MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throttle example with a 2000 ms interval: keys at 1000 and 2500 send one note (the second is
     * only 1500 ms later), a key at 3100 sends the next.
     */
    private void sendTyping() {
        long now = System.currentTimeMillis();
        if (now - lastTypingSent < TYPING_INTERVAL) {
            return;
        }
        lastTypingSent = now;
        try {
            JSONObject typing = new JSONObject();
            typing.put("from", AppController.getInstance().getUserId_2());
            // QoS 0: a lost typing note costs nothing, the next keystroke sends another.
            AppController.getInstance().getMqttConnection().publish(
                    MqttEvents.Typing.value + "/" + targetUserId, typing, 0, false);
        } catch (JSONException | MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * MQTT messages of this chat, posted on the app's bus with "eventName" = their topic.
     */
    @Subscribe
    public void getMessage(JSONObject object) {
        // Each JSONObject posted on the bus arrives here; eventName is compared with the topics
        // built from the user's own id.
        try {
            String eventName = object.getString("eventName");
            String me = AppController.getInstance().getUserId_2();
            if (eventName.equals(MqttEvents.Message.value + "/" + me)) {
                // Messages from other users belong to other chats and are ignored here.
                if (!targetUserId.equals(object.getString("from"))) {
                    return;
                }
                String messageId = object.getString("id");
                // the chat list may have stored it already
                if (!couchDbController.checkAlreadyExists(localChatId, messageId)) {
                    // The same conversion the chat list uses, so both store a message in one
                    // shape.
                    Map<String, Object> stored = ChatListModel.messageToStore(object);
                    couchDbController.addNewChatMessageAndSort(localChatId, stored, (String) stored.get("Ts"));
                }
                // Checked apart from the store, so a message the chat list stored first still gets
                // a row here, but never two.
                if (findMessage(messageId) == null) {
                    messages.add(toItem(ChatListModel.messageToStore(object)));
                    runOnUiThread(new ScrollToBottomRunnable2(this, messages.size() - 1));
                }
                // The message is on screen, so it is read at once: the read mark goes back right
                // away.
                couchDbController.updateChatListOnViewingMessage(localChatId);
                sendAcknowledgement(messageId, "3");
            } else if (eventName.equals(MqttEvents.Acknowledgement.value + "/" + me)) {
                if (!targetUserId.equals(object.getString("from"))) {
                    return;
                }
                // Each listed id is marked; the status line is updated once after all of them.
                JSONArray msgIds = object.getJSONArray("msgIds");
                String status = object.getString("status");
                for (int i = 0; i < msgIds.length(); i++) {
                    markStatus(msgIds.getString(i), status);
                }
                updateLastStatus();
            } else if (eventName.equals(MqttEvents.MessageResponse.value)) {
                // Send confirmations name the document, not the sender, so they are matched by
                // docId.
                if (!localChatId.equals(object.getString("docId"))) {
                    return;
                }
                String messageId = object.getString("messageId");
                couchDbController.updateMessageStatus(localChatId, messageId, 0, String.valueOf(System.currentTimeMillis()));
                ChatMessageItem item = findMessage(messageId);
                // Only "0" is raised to "1", so a delivered or read mark that arrived first is not
                // lowered.
                if (item != null && "0".equals(item.getDeliveryStatus())) {
                    item.setDeliveryStatus("1");
                }
                updateLastStatus();
            } else if (eventName.equals(MqttEvents.Typing.value + "/" + me)) {
                if (targetUserId.equals(object.getString("from"))) {
                    runOnUiThread(new TypingTextRunnable(this));
                }
            }
        } catch (JSONException e) {
            // An event missing one of the keys read above is logged and dropped.
            e.printStackTrace();
        }
    }

    /**
     * A read mark ("3") covers the message and all own messages before it; a delivered mark ("2")
     * only raises a message that is not read yet.
     */
    private void markStatus(String messageId, String status) {
        // Searches from the newest end, where recent marks usually point.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getMessageId().equals(messageId)) {
                for (int j = i; j >= 0; j--) {
                    ChatMessageItem item = messages.get(j);
                    // Statuses are single digits, so text comparison orders them: an item at "1"
                    // with mark "3" is raised, an item at "3" with mark "2" stays. Rows of the
                    // other user are skipped.
                    if (item.isSelf() && item.getDeliveryStatus().compareTo(status) < 0) {
                        item.setDeliveryStatus(status);
                    }
                    // Example with own messages A, B, C at "1": a read mark for B sets A and B to
                    // "3" and leaves C; a delivered mark for B sets only B to "2".
                    if (!"3".equals(status)) {
                        break;
                    }
                }
                // Only the first match is handled; an unknown id changes nothing.
                return;
            }
        }
    }

    /**
     * Linear search by id; returns null when no row has it.
     */
    public ChatMessageItem findMessage(String messageId) {
        for (ChatMessageItem item : messages) {
            if (messageId.equals(item.getMessageId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Shows the mark of the newest own message: sending, sent, delivered or seen.
     */
    public void updateLastStatus() {
        // Walks back from the newest row to the newest own message.
        for (int i = messages.size() - 1; i >= 0; i--) {
            ChatMessageItem item = messages.get(i);
            if (item.isSelf()) {
                switch (item.getDeliveryStatus()) {
                    case "1":
                        lastStatusText.setText(R.string.chat_status_sent);
                        break;
                    case "2":
                        lastStatusText.setText(R.string.chat_status_delivered);
                        break;
                    case "3":
                        lastStatusText.setText(R.string.chat_status_read);
                        break;
                    default:
                        lastStatusText.setText(R.string.chat_status_waiting);
                }
                return;
            }
            // Rows of type "99" are passed over; any other row from the other user stops the
            // search, so after a reply the mark is cleared.
            if (!"99".equals(item.getMessageType())) {
                break;
            }
        }
        lastStatusText.setText("");
    }

    /**
     * Selects the messages containing the text and scrolls to the newest of them.
     */
    public void searchMessages(String query) {
        // Case is folded with the device locale; only text rows (type "0") can match.
        String text = query.trim().toLowerCase(Locale.getDefault());
        int last = -1;
        for (int i = 0; i < messages.size(); i++) {
            ChatMessageItem item = messages.get(i);
            boolean match = !text.isEmpty() && "0".equals(item.getMessageType())
                    && item.getTextMessage() != null && item.getTextMessage().toLowerCase(Locale.getDefault()).contains(text);
            // Every row is set, so earlier selections are cleared when the query changes.
            item.setSelected(match);
            if (match) {
                last = i;
            }
        }
        adapter.notifyDataSetChanged();
        if (last >= 0) {
            // The newest match is scrolled to the top of the list.
            layoutManager.scrollToPositionWithOffset(last, 0);
        } else if (!text.isEmpty()) {
            showError(getString(R.string.chat_no_search_result));
        }
    }

    private void closeSearch() {
        // Clearing the text runs searchMessages(""), which removes the selections before the bar
        // hides.
        searchInput.setText("");
        searchBar.setVisibility(View.GONE);
        utility.hideKeyboard(this, searchInput);
    }

    /**
     * The window is static in FloatingView; the wallpaper option and onDestroy dismiss it.
     */
    private void showAttachWindow(View anchor) {
        View content = LayoutInflater.from(this).inflate(R.layout.chat_attach_window, null);
        content.findViewById(R.id.btn_gif).setOnClickListener(new GifPickerClickListener(this));
        content.findViewById(R.id.btn_wallpaper).setOnClickListener(view -> {
            FloatingView.dismissWindow();
            showWallpaperOptions();
        });
        FloatingView.showWindow(anchor, content);
    }

    public void showWallpaperOptions() {
        String[] options = {getString(R.string.chat_wallpaper_color), getString(R.string.chat_wallpaper_draw),
                getString(R.string.chat_wallpaper_remove)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.chat_wallpaper_text)
                .setItems(options, (dialog, which) -> {
                    // Positions follow the options array: 0 colour, 1 drawing, anything else
                    // removes the wallpaper.
                    if (which == 0) {
                        startActivityForResult(new Intent(this, SolidColorActivity.class), REQUEST_WALLPAPER_COLOR);
                    } else if (which == 1) {
                        startActivityForResult(new Intent(this, DrawActivity.class), REQUEST_WALLPAPER_DRAWING);
                    } else {
                        // Removal needs no other screen, so the store is changed and the view
                        // refreshed right here.
                        couchDbController.removeWallpaper(localChatId);
                        applyWallpaper();
                    }
                })
                .show();
    }

    /**
     * Shows the chat's wallpaper: a colour ("#rrggbb") or a drawing (a PNG file), none otherwise.
     */
    public void applyWallpaper() {
        // Reads the chat document's wallpaper fields each time, so the view always follows the
        // store.
        Map<String, Object> wallpaper = couchDbController.getWallpaperDetails(localChatId);
        Object type = wallpaper.get("wallpaperType");
        String data = (String) wallpaper.get("wallpaperData");
        // Resets the view first, so a previous drawing or colour doesn't remain after a switch or
        // removal.
        Glide.with(this).clear(wallpaperView);
        wallpaperView.setImageDrawable(null);
        wallpaperView.setBackgroundColor(Color.TRANSPARENT);
        // Types other than colour or drawing, or a missing data value, leave the view empty.
        if (type instanceof Number && data != null) {
            if (((Number) type).intValue() == WALLPAPER_COLOR) {
                // The colour is stored as text such as "#rrggbb" and parsed here.
                wallpaperView.setBackgroundColor(Color.parseColor(data));
            } else if (((Number) type).intValue() == WALLPAPER_DRAWING) {
                Glide.with(this).load(data).into(wallpaperView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or one without data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_GIF) {
            // GIFs are type "8", stickers "6"; the content is the picture's URL
            String url = data.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                // The picker's "type" extra becomes the message type.
                sendMessage(data.getStringExtra("type"), url);
            }
        } else if (requestCode == REQUEST_WALLPAPER_COLOR) {
            // The colour screen returns its choice in "color", the drawing screen the file in
            // "path"; both are stored and then shown.
            couchDbController.addWallpaper(localChatId, WALLPAPER_COLOR, data.getStringExtra("color"));
            applyWallpaper();
        } else if (requestCode == REQUEST_WALLPAPER_DRAWING) {
            couchDbController.addWallpaper(localChatId, WALLPAPER_DRAWING, data.getStringExtra("path"));
            applyWallpaper();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 47 and 49 from the chat's storage prompt, 21 and 41 from a picture's download
        if (requestCode == 47 || requestCode == 49 || requestCode == 21 || requestCode == 41) {
            // Redraws the rows so they reflect the new permission state.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The chat's messages were deleted (here or on the server).
     */
    public void onChatDeleted(String from) {
        // Only the screen's rows are cleared; the status line then has no own message and empties.
        messages.clear();
        adapter.notifyDataSetChanged();
        updateLastStatus();
        showMessage(getString(R.string.chat_deleted_successful_msg));
    }

    /**
     * The other user was unmatched: the chat is gone from this device and the screen closes.
     */
    public void onUnmatched() {
        // Removes this chat's document from the user's chat list in the store before leaving.
        AppController.getInstance().getDbController().deleteParticularChatDetail(
                AppController.getInstance().getChatDocId(), localChatId, false, "");
        showMessage(getString(R.string.user_unmatched_successful_msg) + " " + receiverName);
        // RESULT_OK tells the caller the chat changed.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Block or unblock the other user on the server; the answer sets the local block list.
     */
    public void toggleBlock(final boolean unblock) {
        // Checked before the progress dialog so nothing is left spinning without a network.
        if (!networkChecker.isConnected()) {
            showError(getString(R.string.no_internet_error));
            return;
        }
        // Each branch of the answer and onError dismiss the dialog.
        progressHelper.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetUserId", targetUserId);
        (unblock ? apiService.putUnBlock(preferenceDataSource.getToken(), AppController.getInstance().getCurrentAppLanguage(), params)
                : apiService.putBlock(preferenceDataSource.getToken(), AppController.getInstance().getCurrentAppLanguage(), params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        progressHelper.dismiss();
                        if (response.code() == 200) {
                            // The local block list is changed only after the server answers 200.
                            if (unblock) {
                                couchDbController.removeBlockedUser(AppController.getInstance().getBlockedDocId(), targetUserId);
                                showMessage(getString(R.string.user_unblocked_successful_msg) + " " + receiverName);
                            } else {
                                couchDbController.addBlockedUser(AppController.getInstance().getBlockedDocId(), targetUserId,
                                        targetUserId, true, false);
                                showMessage(getString(R.string.user_block_successful_msg) + " " + receiverName);
                            }
                            // Input is enabled or disabled to match the new state.
                            isBlocked = !unblock;
                            updateBlockedState();
                        } else if (response.code() == 401) {
                            AppController.getInstance().appLogout();
                        } else {
                            showError(errorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressHelper.dismiss();
                        showError(getString(R.string.server_error));
                    }
                });
    }

    /**
     * A blocked user cannot be written to: the input is disabled with a note.
     */
    private void updateBlockedState() {
        inputMessage.setEnabled(!isBlocked);
        findViewById(R.id.btn_send).setEnabled(!isBlocked);
        inputMessage.setHint(isBlocked ? R.string.chat_blocked_note : R.string.chat_input_hint);
    }

    /**
     * Report: the reasons come from the server once, then the user picks one.
     */
    public void startReport() {
        // Reasons already fetched are shown at once, without a request.
        if (!reportReasons.isEmpty()) {
            reasonsPicker.showReasons(reportReasons, this);
            return;
        }
        if (!networkChecker.isConnected()) {
            showError(getString(R.string.no_internet_error));
            return;
        }
        progressHelper.show();
        apiService.getReportUserReasons(preferenceDataSource.getToken(), AppController.getInstance().getCurrentAppLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        progressHelper.dismiss();
                        if (response.code() == 200) {
                            try {
                                // Parsed with the app's Gson; a body that fails to parse leaves
                                // the list empty, which shows the failure message below.
                                ReportReasonResponse reasons = utility.getGson().fromJson(response.body().string(), ReportReasonResponse.class);
                                if (reasons != null && reasons.getData() != null) {
                                    reportReasons.addAll(reasons.getData());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (reportReasons.isEmpty()) {
                                showError(getString(R.string.failed_toget_report_reason_list_msg));
                            } else {
                                reasonsPicker.showReasons(reportReasons, ChatMessageActivity.this);
                            }
                        } else if (response.code() == 401) {
                            AppController.getInstance().appLogout();
                        } else {
                            showError(errorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressHelper.dismiss();
                        showError(getString(R.string.server_error));
                    }
                });
    }

    /**
     * The reason picked in the report dialog.
     */
    @Override
    public void reportUser(String reason) {
        // The reason comes from the picker; the request carries a fixed message text.
        if (!networkChecker.isConnected()) {
            showError(getString(R.string.no_internet_error));
            return;
        }
        progressHelper.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetUserId", targetUserId);
        params.put("reason", reason);
        params.put("message", "reporting user");
        apiService.postReportUser(preferenceDataSource.getToken(), AppController.getInstance().getCurrentAppLanguage(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        progressHelper.dismiss();
                        if (response.code() == 200) {
                            showMessage(getString(R.string.user_reported_successfully_text));
                        } else if (response.code() == 401) {
                            AppController.getInstance().appLogout();
                        } else {
                            showError(errorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressHelper.dismiss();
                        showError(getString(R.string.server_error));
                    }
                });
    }

    /**
     * The "message" of an error reply, or its status text.
     */
    public String errorMessage(Response<ResponseBody> response) {
        try {
            // Error replies are expected as JSON with "message"; a missing body, other content or
            // a missing key falls back to the HTTP status text.
            return new JSONObject(response.errorBody().string()).getString("message");
        } catch (Exception e) {
            return response.message();
        }
    }

    public void showError(String message) {
        Snackbar snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG);
        // Errors get the accent background to stand apart from the plain notes of showMessage.
        snackbar.getView().setBackgroundColor(getColor(R.color.colorAccent));
        snackbar.show();
    }

    public void showMessage(String message) {
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
    }
}
