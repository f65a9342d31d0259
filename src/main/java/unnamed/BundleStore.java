/*
 * Process-wide SparseArray of Bundles keyed by int; only removal is synchronized.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

public final class BundleStore {
	public static SparseArray<Bundle> bundles = new SparseArray<>();

	public synchronized static void removeBundle(int key) {
		bundles.remove(key);
	}
}
