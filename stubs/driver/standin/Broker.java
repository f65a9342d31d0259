/*
 * The chat's MQTT broker for the driver and the tests: the served moquette broker, in-process on
 * loopback at the port of the app's mqtt_broker_url setting, without persistence. It also does the
 * chat server's part on the broker for the backend stand-in: each 1:1 message the app publishes
 * ("Message/<receiver>") is recorded by the backend under the app's own id; its sender is told it
 * was delivered ("Acknowledgement/<sender>", status "2") when it reaches the receiver's connected
 * client (the app connects with its user id as client id), and for a receiver who is not signed in
 * the broker answers as the receiving device would: delivered, then read ("3"). The backend's
 * match, unmatch and random chat pushes are published on their topics.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.moquette.broker.ClientDescriptor;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Broker {
    public static final int PORT = 18830;
    /** A device that is not signed in gets a message after this long, and its user reads it after READ_MS. */
    private static final long DELIVER_MS = 1000;
    private static final long READ_MS = 3000;

    private final Server server = new Server();
    private final ScheduledExecutorService device = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "standin-broker");
        thread.setDaemon(true);
        return thread;
    });

    /** Starts the broker and joins it to the backend stand-in. */
    public static Broker start(BackendServer backend) {
        Broker broker = new Broker();
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        properties.setProperty("port", String.valueOf(PORT));
        properties.setProperty("websocket_port", "disabled");
        properties.setProperty("allow_anonymous", "true");
        properties.setProperty("persistence_enabled", "false");
        try {
            broker.server.startServer(new MemoryConfig(properties), Collections.singletonList(broker.new ChatServer(backend)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        backend.setMatchListener(broker::publish);
        return broker;
    }

    public void stop() {
        device.shutdownNow();
        server.stopServer();
    }

    /** Publishes a message as the server does (QoS 1). */
    private void publish(String topic, JsonObject message) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(message.toString(), StandardCharsets.UTF_8)).build(), "server");
    }

    private boolean signedIn(String userId) {
        for (ClientDescriptor client : server.listConnectedClients()) {
            if (client.getClientID().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** Tells senderId that readerId has its message in this state: "2" delivered or "3" read. */
    private void acknowledge(String readerId, String senderId, String messageId, String status) {
        JsonObject ack = new JsonObject();
        ack.addProperty("from", readerId);
        ack.addProperty("to", senderId);
        JsonArray msgIds = new JsonArray();
        msgIds.add(messageId);
        ack.add("msgIds", msgIds);
        ack.addProperty("status", status);
        ack.addProperty("timestamp", System.currentTimeMillis());
        publish("Acknowledgement/" + senderId, ack);
    }

    private final class ChatServer extends AbstractInterceptHandler {
        private final BackendServer backend;

        ChatServer(BackendServer backend) {
            this.backend = backend;
        }

        @Override
        public String getID() {
            return "chat-server";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
        }

        /** A 1:1 message {"from", "id", "type", "payload", "timestamp"} on "Message/<receiver>". */
        @Override
        public void onPublish(InterceptPublishMessage publish) {
            try {
                if (!publish.getTopicName().startsWith("Message/")) {
                    return;
                }
                String receiverId = publish.getTopicName().substring("Message/".length());
                JsonObject message = JsonParser.parseString(publish.getPayload().toString(StandardCharsets.UTF_8)).getAsJsonObject();
                String senderId = message.get("from").getAsString();
                String messageId = message.get("id").getAsString();
                backend.addChatMessage(senderId, receiverId, messageId, message.get("type").getAsString(),
                        message.get("payload").getAsString(), message.get("timestamp").getAsLong());
                if (signedIn(receiverId)) {
                    acknowledge(receiverId, senderId, messageId, "2");
                } else {
                    device.schedule(() -> acknowledge(receiverId, senderId, messageId, "2"), DELIVER_MS, TimeUnit.MILLISECONDS);
                    device.schedule(() -> acknowledge(receiverId, senderId, messageId, "3"), READ_MS, TimeUnit.MILLISECONDS);
                }
            } catch (RuntimeException e) {
                // not a message of the app's form, or between users the backend does not know
                System.err.println("standin broker: message not taken: " + e);
            } finally {
                super.onPublish(publish);
            }
        }
    }
}
