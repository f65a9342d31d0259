package unnamed;

import javax.inject.Provider;

/**
 * A provider written by hand for one binding of a screen's graph.
 */
public interface InstanceFactory<T> extends Provider<T> {
}
