/*
 * Stateless functor that maps a RevisionInternal to its document ID, shared through one static
 * instance.
 */
package unnamed;

import com.couchbase.lite.util.CollectionUtils;
import com.couchbase.lite.replicator.PullerInternal;
import com.couchbase.lite.internal.RevisionInternal;

public final class DocIdFunctor implements CollectionUtils.Functor {

    public static final DocIdFunctor instance = new DocIdFunctor();

    @Override
    public final Object invoke(Object o) {
        // Any input that is not a RevisionInternal throws ClassCastException.
        RevisionInternal revisionInternal = (RevisionInternal) o;
        int maxAttsSince = PullerInternal.MAX_NUMBER_OF_ATTS_SINCE;
        return revisionInternal.getDocID();
    }

}
