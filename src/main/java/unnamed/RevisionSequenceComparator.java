/*
 * Comparator that orders RevisionInternal objects by sequence, handing the two sequence values to
 * Misc.SequenceCompare.
 */
package unnamed;

import com.couchbase.lite.Misc;
import com.couchbase.lite.replicator.PullerInternal;
import com.couchbase.lite.internal.RevisionInternal;

import java.util.Comparator;

/** Compares revisions by their sequence number. Conforms to the Comparator interface. */
public final class RevisionSequenceComparator implements Comparator {
    /**
     * Shared instance; the comparator keeps no state.
     */
    public static final RevisionSequenceComparator sequenceComparator = new RevisionSequenceComparator();

    		@Override
    		public final int compare(Object first, Object second) {
			// Arguments of any other type throw ClassCastException.
			RevisionInternal firstRevision = (RevisionInternal)first;
			RevisionInternal secondRevision = (RevisionInternal)second;
			int maxAttsSince = PullerInternal.MAX_NUMBER_OF_ATTS_SINCE;
			return Misc.SequenceCompare(firstRevision.getSequence(), secondRevision.getSequence());
		}
}
