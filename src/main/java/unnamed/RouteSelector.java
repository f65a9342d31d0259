package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the proxies and the failed routes to try for an address.
 */
public final class RouteSelector {
    public final Address address;
    public final RouteDatabase routeDatabase;
    public final CallHandler call;
    public final EventListener eventListener;

    /* State for negotiating the next proxy to use. */
    public List<Proxy> proxies = Collections.emptyList();
    public int nextProxyIndex;

    /* State for negotiating the next socket address to use. */
    public List<InetSocketAddress> inetSocketAddresses = Collections.emptyList();

    /* State for negotiating failed routes */
    public final List<Route> rejectedRoutes = new ArrayList<>();

    public RouteSelector(Address address, RouteDatabase routeDatabase, CallHandler call,
                         EventListener eventListener) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;

        HttpUrl url = address.url;
        Proxy proxy = address.proxy;
        // An explicit proxy on the address wins, and the proxy selector is not asked.
        if (proxy != null) {
            proxies = Collections.singletonList(proxy);
        } else {
            List<Proxy> proxiesOrNull = address.proxySelector.select(url.uri());
            // A null or empty answer falls back to a direct connection, so proxies is never empty
            // and at least one attempt remains.
            if (proxiesOrNull == null || proxiesOrNull.isEmpty()) {
                proxies = CollectionUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                proxies = CollectionUtils.immutableList(proxiesOrNull);
            }
        }
        nextProxyIndex = 0;
    }

    /**
     * Returns true if there's another route to attempt.
     */
    public boolean hasNext() {
        // Previously rejected routes are still offered after all proxies are used.
        return hasNextProxy() || !rejectedRoutes.isEmpty();
    }

    public final boolean hasNextProxy() {
        return nextProxyIndex < proxies.size();
    }

    /**
     * A list of routes and the index of the next one to try.
     */
    public static final class Selection {
        public final List<Route> routes;
        public int nextRouteIndex = 0;

        public Selection(List<Route> routes) {
            this.routes = routes;
        }

        /**
         * True while routes at or after nextRouteIndex remain untried.
         */
        public boolean hasNextRoute() {
            return nextRouteIndex < routes.size();
        }

        public List<Route> getAll() {
            // Returns a copy; changing it does not change routes.
            return new ArrayList<>(routes);
        }
    }
}
