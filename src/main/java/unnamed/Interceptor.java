/*
 * Contract for turning a call chain into an HttpResponse, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Interceptor {
    HttpResponse intercept(Chain chain) throws IOException;

    interface Chain {

    }
}
