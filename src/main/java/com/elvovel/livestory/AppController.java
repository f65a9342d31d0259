package com.elvovel.livestory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.couchbase.lite.android.AndroidContext;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.MqttManager.MattConnectionManager;
import com.elvovel.livestory.MqttManager.MqttRxObserver;
import com.elvovel.livestory.login.LoginActivity;
import com.elvovel.livestory.splash.SplashActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.otto.Bus;
import com.telmevex.com.FacebookManager;
import com.squareup.otto.ThreadEnforcer;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import unnamed.AppComponent;
import unnamed.ReviewManager;

/**
 * The application: builds the object graph, opens the local store and keeps the signed-in
 * user's session (the ids of the user's documents in the store).
 */
public class AppController extends Application implements HasAndroidInjector {

    private static AppController instance;
    /**
     * ANY lets any thread post and register. Otto calls a subscriber on the thread that posted.
     */
    private static final Bus bus = new Bus(ThreadEnforcer.ANY);

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    public boolean isHideNav;
    public FacebookManager facebookManager;
    /** The MQTT match/unmatch stream (ChatListPresenter.mqttObserver, WalletPresenter.mqttObserver). */
    public MqttRxObserver mqttRxObserver;
    private MattConnectionManager mqttConnection;
    /** Receiver of the 1:1 chat on screen, "" when none is open. */
    private String activeReceiverId = "";
    private boolean chatSynced;
    /** Device clock minus server clock, in ms (0: none measured). */
    private long timeDelta;
    private static final String[] COLOR_CODES = {"#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
            "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFC107", "#FF9800", "#FF5722",
            "#795548", "#9E9E9E", "#607D8B", "#000000"};

    private AppComponent appComponent;
    private CouchDbController couchDbController;
    private SharedPreferences sharedPreferences;
    private String indexDocId;
    private String chatDocId;
    private String unsentMessagesDocId;
    private String mqttTokenDocId;
    private String notificationDocId;
    private String mutedDocId;
    private String blockedDocId;
    private boolean signedIn;
    private String userId = "";
    private String userName = "";
    private String userIdentifier = "";
    private String currentAppLanguage = "en";
    private int startedActivities;

    public static AppController getInstance() {
        return instance;
    }

    public static Bus getBus() {
        return bus;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance is non-null for everything built from here on.
        instance = this;
        sharedPreferences = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        // The language the user chose survives restarts: the splash then finds it as the locale.
        if (sharedPreferences.getString("app_language_iso", null) != null) {
            setCurrentAppLanguage(sharedPreferences.getString("app_language_iso", null));
        }
        Fresco.initialize(this);
        couchDbController = new CouchDbController(new AndroidContext(this));
        indexDocId = sharedPreferences.getString("indexDoc", null);
        // A saved index id is reused only while its document still has properties in the store.
        // Otherwise, on a first run or after the store was emptied, a new index document is made
        // and its id saved. The user's documents are found through this id.
        if (indexDocId == null || couchDbController.database.getDocument(indexDocId).getProperties() == null) {
            indexDocId = couchDbController.createIndexDocument();
            sharedPreferences.edit().putString("indexDoc", indexDocId).apply();
        }
        appComponent = new AppComponent(this);
        appComponent.inject(this);
        // Must come after inject: injection fills mqttRxObserver, which the connection manager
        // takes here.
        mqttConnection = new MattConnectionManager(bus, mqttRxObserver);
        // startedActivities counts activities started but not yet stopped. isForeground is true
        // while it is above 0.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public CouchDbController getDbController() {
        return couchDbController;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public boolean isForeground() {
        return startedActivities > 0;
    }

    public String getIndexDocId() {
        return indexDocId;
    }

    public String getChatDocId() {
        return chatDocId;
    }

    public String getMutedDocId() {
        return mutedDocId;
    }

    public String getBlockedDocId() {
        return blockedDocId;
    }

    public String getUserId_2() {
        return userId;
    }

    public String getCurrentUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Notifications are for a signed-in user only.
     */
    public boolean canIsendNotification() {
        return signedIn;
    }

    /**
     * Reads the ids of the user's documents (chats, unsent messages, token mapping,
     * notifications, muted chats, blocked users) from the local store.
     */
    public void getUserDocIdsFromDb(String userId) {
        String userDocId = couchDbController.getUserInformationDocumentId(indexDocId, userId);
        ArrayList<String> docIds = couchDbController.getUserDocIds(userDocId);
        // The ids are taken only when exactly 6 come back, in this fixed order. Otherwise the
        // previous ids stay as they were, which is null before the first read and after a logout.
        if (docIds.size() == 6) {
            chatDocId = docIds.get(0);
            unsentMessagesDocId = docIds.get(1);
            mqttTokenDocId = docIds.get(2);
            notificationDocId = docIds.get(3);
            mutedDocId = docIds.get(4);
            blockedDocId = docIds.get(5);
        }
    }

    /**
     * Starts or ends the user's session. The splash has read the document ids already; a fresh
     * sign-in reads them here.
     */
    public void setSignedIn(boolean fromSplash, boolean signedIn, String userId, String userName, String userIdentifier) {
        this.signedIn = signedIn;
        // When signed out, the user fields become "" and never null.
        this.userId = signedIn ? userId : "";
        this.userName = signedIn ? userName : "";
        this.userIdentifier = signedIn ? userIdentifier : "";
        // fromSplash is true when the splash has read the document ids already.
        if (signedIn && !fromSplash) {
            getUserDocIdsFromDb(userId);
        }
        if (signedIn) {
            mqttConnection.connect(getString(R.string.mqtt_broker_url), userId);
        }
    }

    public String getCurrentAppLanguage() {
        return currentAppLanguage;
    }

    /**
     * Sets the language the app's screens and requests use.
     */
    public void setCurrentAppLanguage(String language) {
        currentAppLanguage = language;
        // Locale.setDefault also changes Locale.getDefault, which is used, for example, for
        // lowercasing in chat search. Screens already shown keep their texts, which is why a
        // language change restarts from the splash.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    /**
     * Ends the session (on the user's request or a 401): clears the stored preferences and the
     * session, and goes back to the login screen.
     */
    public void appLogout() {
        String language = sharedPreferences.getString("app_language_iso", null);
        // clear() drops every preference, but indexDoc is put back in the same edit, so the
        // store's index survives a logout. The language is read before the clear and restored in a
        // second edit.
        sharedPreferences.edit().clear().putString("indexDoc", indexDocId).apply();
        if (language != null) {
            sharedPreferences.edit().putString("app_language_iso", language).apply();
        }
        mqttConnection.disconnect();
        setSignedIn(false, false, "", "", "");
        // The document ids are cleared here, not in setSignedIn. Until the next sign-in reads them
        // again, findDocumentIdOfReceiver returns "".
        chatDocId = unsentMessagesDocId = mqttTokenDocId = notificationDocId = mutedDocId = blockedDocId = null;
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK drops
        // the back stack, so signed-in screens cannot be reached with back.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Asks the user to review the app.
     */
    public void showReview(ReviewManager reviewManager) {
        reviewManager.launchReview(this);
    }

    /**
     * Starts the app again from the splash screen, as after a language change.
     */
    public void restartApplication() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public MattConnectionManager getMqttConnection() {
        return mqttConnection;
    }

    public void publishRandomChatChatMessage(String topic, JSONObject payload, int qos, boolean retained) throws JSONException, MqttException {
        mqttConnection.publish(topic, payload, qos, retained);
    }

    /** Tells the server the user's random-chat search is over. */
    public void publishRandomChatExpire(String topic, int qos, boolean retained) throws JSONException, MqttException {
        JSONObject payload = new JSONObject();
        payload.put("userId", userId);
        // Device time, with no timeDelta correction.
        payload.put("timestamp", System.currentTimeMillis());
        mqttConnection.publish(topic, payload, qos, retained);
    }

    public String getActiveReceiverId() {
        return activeReceiverId;
    }

    public void setActiveReceiverId(String activeReceiverId) {
        this.activeReceiverId = activeReceiverId;
    }

    public void setChatSynced(boolean chatSynced) {
        this.chatSynced = chatSynced;
    }

    /** One of 19 colours for a chat by its position ("#rrggbb"). */
    public String getColorCode(int position) {
        // Math.abs before % keeps negative positions in range. For example, 20 gives 20 % 19 = 1,
        // which is "#E91E63", and -3 gives 3, which is "#673AB7".
        return COLOR_CODES[Math.abs(position) % COLOR_CODES.length];
    }

    public long getTimeDelta() {
        return timeDelta;
    }

    /** The device clock was changed (TimeChangedReceiver): no server time is known, so no correction. */
    public void getCurrentTime() {
        timeDelta = 0;
    }

    /** The local chat document of the 1:1 chat with uid (and secretId, "" for normal chats), or "". */
    public String findDocumentIdOfReceiver(String receiverUid, String secretId) {
        // Before a session's ids are read there is no chat list document, so no chat can be found.
        if (chatDocId == null) {
            return "";
        }
        return couchDbController.getDocumentIdOfReceiverChatlistScreen(chatDocId, receiverUid, secretId);
    }

    /** Creates (when missing) the local chat document of the chat with receiverUid and returns its id. */
    public static String findDocumentIdOfReceiver(String receiverUid, String timestamp, String receiverName, String receiverImage,
                                                  String secretId, boolean fromInvite, String receiverIdentifier,
                                                  String chatId, boolean groupChat) {
        AppController app = getInstance();
        String docId = app.findDocumentIdOfReceiver(receiverUid, secretId);
        // A chat document created here is also entered in the user's chat list document
        // (chatDocId). A null chatId is stored as "".
        if (TextUtils.isEmpty(docId)) {
            docId = app.couchDbController.createDocumentForChat(timestamp, receiverUid, receiverName, receiverImage,
                    secretId, fromInvite, receiverIdentifier, chatId == null ? "" : chatId, groupChat);
            app.couchDbController.addChatDocumentDetails(receiverUid, docId, app.chatDocId, secretId);
        }
        return docId;
    }

    public FirebaseAnalytics getFirebaseInstance() {
        return FirebaseAnalytics.getInstance(this);
    }

    /**
     * The parameters of an analytics event that reports an error.
     */
    public Bundle getExcetionDetail(String key, String detail) {
        Bundle bundle = new Bundle();
        bundle.putString(key, detail);
        return bundle;
    }

    /**
     * Subscribes this device to the signed-in user's push topic, where Firebase is configured.
     */
    public void subscribeToFirebaseTopic() {
        // FirebaseMessaging.getInstance needs an initialized FirebaseApp, and an empty userId
        // would not make a topic.
        if (!FirebaseApp.getApps(this).isEmpty() && !TextUtils.isEmpty(userId)) {
            FirebaseMessaging.getInstance().subscribeToTopic(userId);
        }
    }
}
