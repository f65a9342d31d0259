package unnamed;

import java.net.HttpURLConnection;

/**
 * The reply of a connection opened by HttpConnector, or handed back by an Interceptor.
 */
public class HttpResponse {
    /**
     * The connection itself; reading and closing it is left to the holder.
     */
    public final HttpURLConnection connection;

    public HttpResponse(HttpURLConnection connection) {
        this.connection = connection;
    }
}
