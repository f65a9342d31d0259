/*
 * The chat's MQTT broker for the driver and the tests: the served moquette broker, in-process on
 * loopback at the port of the app's mqtt_broker_url setting, without persistence.
 */
package standin;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

public final class Broker {
    public static final int PORT = 18830;

    private final Server server = new Server();

    public static Broker start() {
        Broker broker = new Broker();
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        properties.setProperty("port", String.valueOf(PORT));
        properties.setProperty("websocket_port", "disabled");
        properties.setProperty("allow_anonymous", "true");
        properties.setProperty("persistence_enabled", "false");
        try {
            broker.server.startServer(new MemoryConfig(properties));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return broker;
    }

    public void stop() {
        server.stopServer();
    }
}
