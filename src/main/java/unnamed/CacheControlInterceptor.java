/*
 * Interceptor that rebuilds every outgoing request with a JSON Content-Type and a Cache-Control
 * max-age before sending it on down the chain. It keeps no state, so the single shared INSTANCE
 * serves every chain.
 */
package unnamed;

import java.io.IOException;

public final class CacheControlInterceptor implements Interceptor {

    public static final CacheControlInterceptor INSTANCE = new CacheControlInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain rawChain) throws IOException {
        RealInterceptorChain chain = (RealInterceptorChain) rawChain;
        Request request = chain.request;
        // The builder starts as a copy of the incoming request, so only the two headers set below
        // differ.
        Request.Builder newRequestBuilder = new Request.Builder(request);

        // 432000 seconds is five days (5 × 24 × 3600).
        int maxAgeCache = 432000; // cache timer in seconds

        newRequestBuilder.b("Content-Type", "application/json");
        newRequestBuilder.b("Cache-Control", String.format("max-age=%d", maxAgeCache));

        Request newRequest = newRequestBuilder.build();

        // Passes on the chain's own transmitter and exchange, so only the request changes.
        return chain.proceed(newRequest, chain.transmitter, chain.exchange);
    }
}
