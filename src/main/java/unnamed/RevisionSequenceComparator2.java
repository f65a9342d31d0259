/*
 * Orders revisions by sequence number through Misc.SequenceCompare; as a raw Comparator, any
 * argument that is not a RevisionInternal fails with ClassCastException.
 */
package unnamed;

import com.couchbase.lite.Misc;
import com.couchbase.lite.internal.RevisionInternal;

import java.util.Comparator;

public final class RevisionSequenceComparator2 implements Comparator {
    public static final RevisionSequenceComparator2 INSTANCE = new RevisionSequenceComparator2();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Misc.SequenceCompare(((RevisionInternal) obj).getSequence(), ((RevisionInternal) obj2).getSequence());
    }
}
