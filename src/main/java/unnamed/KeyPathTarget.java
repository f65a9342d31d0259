package unnamed;

import java.util.List;

/**
 * A target that can take property callbacks and match key paths.
 */
public interface KeyPathTarget {
    <T> void addValueCallback(T property, PropertyValueCallback<T> callback);

    void resolveKeyPath(ContentPath keyPath, int depth, List<ContentPath> accumulator, ContentPath currentPartialKeyPath);
}
