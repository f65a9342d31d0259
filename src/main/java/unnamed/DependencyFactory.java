package unnamed;

import javax.inject.Provider;

/**
 * A provider that builds its value from other providers.
 */
public interface DependencyFactory<T> extends Provider<T> {
}
