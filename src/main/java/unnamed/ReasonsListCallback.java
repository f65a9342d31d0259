/*
 * Receives the list of reason strings when reasons are added or removed.
 */
package unnamed;

import java.util.List;

public interface ReasonsListCallback {
    void onReasonsAdded(List<String> reasonsStringList);
    void onReasonsRemoved(List<String> reasonsStringList);
}
