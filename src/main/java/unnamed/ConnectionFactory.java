package unnamed;

import java.io.IOException;

/**
 * Opens a connection to a URL; HttpConnector opens a plain GET.
 */
public interface ConnectionFactory {
    /**
     * When a connection cannot be opened, this throws IOException for the caller to handle.
     */
    HttpResponse openConnection(String url) throws IOException;
}
