/*
 * Opens a GET connection to a URL and wraps it in HttpResponse; connect has already been called by
 * then, and a non-HTTP URL fails the cast.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnector implements ConnectionFactory {

  public HttpResponse openConnection(String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setRequestMethod("GET");
    connection.connect();
    return new HttpResponse(connection);
  }


}
