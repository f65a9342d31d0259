package unnamed;

import com.couchbase.lite.Mapper;

/**
 * Map function of the local store's search view: indexes each user document by its user name.
 */
public final class SearchViewMap {
    public static final Mapper MAP = (document, emitter) -> {
        Object userName = document.get("userName");
        // Documents with no user name are not indexed; each row's value is the user id.
        if (userName != null) {
            emitter.emit(userName, document.get("userId"));
        }
    };

    private SearchViewMap() {
    }
}
