package com.elvovel.livestory.MqttManager;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elvovel.livestory.MqttChat.Utilities.MqttEvents;
import com.elvovel.livestory.MqttManager.Model.MqttMessage;
import com.squareup.otto.Bus;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's connection to the MQTT broker for the signed-in user. It subscribes the user's topics
 * ("&lt;event&gt;/&lt;user id&gt;"), posts every JSON message that arrives on the app's bus with
 * "eventName" set to its topic, and hands match and unmatch messages to the Rx stream as well.
 * Messages published while the connection is down are kept and sent when it is back.
 */
public class MattConnectionManager implements MqttCallbackExtended {

    public static final String TAG = "MqttConnection";
    /**
     * Wait before trying again after a first connection failed.
     */
    private static final long RETRY_DELAY = 5000;

    private final Bus bus;
    private final MqttRxObserver rxObserver;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The chat document and message id of each 1:1 message not yet taken by the broker.
     */
    private final Map<IMqttDeliveryToken, String[]> pendingMessages = new ConcurrentHashMap<>();
    private MqttAsyncClient client;
    private String serverUri;
    private String userId;

    public MattConnectionManager(Bus bus, MqttRxObserver rxObserver) {
        this.bus = bus;
        this.rxObserver = rxObserver;
    }

    /**
     * Connects as userId (also the client id, with a persistent session so nothing sent to the
     * user while offline is lost). A connection already open for another user is closed first.
     */
    public synchronized void connect(String serverUri, String userId) {
        if (client != null && userId.equals(this.userId)) {
            return;
        }
        disconnect();
        this.serverUri = serverUri;
        this.userId = userId;
        try {
            client = new MqttAsyncClient(serverUri, userId, new MemoryPersistence());
            client.setCallback(this);
            DisconnectedBufferOptions bufferOptions = new DisconnectedBufferOptions();
            bufferOptions.setBufferEnabled(true);
            bufferOptions.setPersistBuffer(false);
            client.setBufferOpts(bufferOptions);
            startConnect(client);
        } catch (MqttException e) {
            Log.e(TAG, "connect", e);
        }
    }

    private void startConnect(final MqttAsyncClient connectingClient) throws MqttException {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(false);
        options.setAutomaticReconnect(true);
        options.setKeepAliveInterval(60);
        connectingClient.connect(options, null, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                Log.e(TAG, "connection failed, retrying", exception);
                // automatic reconnect covers lost connections only, not a first connect
                mainHandler.postDelayed(() -> {
                    synchronized (MattConnectionManager.this) {
                        if (client == connectingClient && !connectingClient.isConnected()) {
                            try {
                                startConnect(connectingClient);
                            } catch (MqttException e) {
                                Log.e(TAG, "connect", e);
                            }
                        }
                    }
                }, RETRY_DELAY);
            }
        });
    }

    /**
     * Closes the connection (sign-out); nothing more arrives for the user.
     */
    public synchronized void disconnect() {
        if (client == null) {
            return;
        }
        MqttAsyncClient closing = client;
        client = null;
        userId = null;
        pendingMessages.clear();
        try {
            if (closing.isConnected()) {
                closing.disconnect();
            }
            closing.close(true);
        } catch (MqttException e) {
            Log.e(TAG, "disconnect", e);
        }
    }

    public synchronized boolean isConnected() {
        return client != null && client.isConnected();
    }

    /**
     * Publishes a JSON message. Throws when no user is connected.
     */
    public synchronized IMqttDeliveryToken publish(String topic, JSONObject payload, int qos, boolean retained) throws MqttException {
        if (client == null) {
            throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
        }
        return client.publish(topic, payload.toString().getBytes(StandardCharsets.UTF_8), qos, retained);
    }

    /**
     * Publishes a 1:1 chat message (QoS 1). When the broker has taken it, a "MessageResponse"
     * event with its "docId" and "messageId" is posted on the bus.
     */
    public synchronized void publishChatMessage(String topic, JSONObject payload, String docId, String messageId) throws MqttException {
        IMqttDeliveryToken token = publish(topic, payload, 1, false);
        pendingMessages.put(token, new String[]{docId, messageId});
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        String[] topics = {
                MqttEvents.Message.value + "/" + userId,
                MqttEvents.Acknowledgement.value + "/" + userId,
                MqttEvents.FetchChats.value + "/" + userId,
                MqttEvents.UserUpdates.value + "/" + userId,
                MqttEvents.MatchUpdates.value + "/" + userId,
                MqttEvents.MessageRandomChat.value + "/" + userId,
                MqttEvents.Typing.value + "/" + userId};
        int[] qos = {1, 1, 1, 1, 1, 1, 0};
        try {
            synchronized (this) {
                if (client != null) {
                    client.subscribe(topics, qos);
                }
            }
        } catch (MqttException e) {
            Log.e(TAG, "subscribe", e);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        Log.w(TAG, "connection lost", cause);
    }

    @Override
    public void messageArrived(String topic, org.eclipse.paho.client.mqttv3.MqttMessage message) {
        final JSONObject data;
        try {
            data = new JSONObject(new String(message.getPayload(), StandardCharsets.UTF_8));
            data.put("eventName", topic);
        } catch (JSONException e) {
            Log.e(TAG, "not a JSON message on " + topic, e);
            return;
        }
        String messageType = data.optString("messageType");
        if (messageType.equals("match/user") || messageType.equals("unMatch")) {
            MqttMessage mqttMessage = new MqttMessage();
            mqttMessage.setTopic(topic);
            mqttMessage.setData(data);
            rxObserver.emitMessage(mqttMessage);
        }
        // the subscribers touch views
        mainHandler.post(() -> bus.post(data));
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        String[] message;
        // a message is put in pendingMessages under this lock, after its publish has returned
        synchronized (this) {
            message = pendingMessages.remove(token);
        }
        if (message == null) {
            return;
        }
        try {
            final JSONObject response = new JSONObject();
            response.put("eventName", MqttEvents.MessageResponse.value);
            response.put("docId", message[0]);
            response.put("messageId", message[1]);
            mainHandler.post(() -> bus.post(response));
        } catch (JSONException e) {
            Log.e(TAG, "deliveryComplete", e);
        }
    }
}
