/*
 * Immutable holder pairing a URL with a cache name.
 */
package unnamed;

public class CacheKey {

    public final String url;
    public final String cacheName;

    public CacheKey(String url, String cacheName) {
        this.url = url;
        this.cacheName = cacheName;
    }

}
