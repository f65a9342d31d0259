package unnamed;

import com.elvovel.livestory.util.CustomView.SwipeRevealLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each swipe row's open or closed state by key, so a recycled row shows its own item's
 * state.
 */
public class SwipeBinderHelper {
    /**
     * Holds the latest drag state per row key. The synchronized wrappers guard single calls only;
     * iterating needs a lock on the collection itself.
     */
    public final Map<String, Integer> stateMap = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, SwipeRevealLayout> layoutMap = Collections.synchronizedMap(new HashMap<>());
    public final Set<String> lockedKeys = Collections.synchronizedSet(new HashSet<>());
}
