package unnamed;

import javax.inject.Provider;

/**
 * A generated factory: a provider that builds a new value on each get().
 */
public interface Factory<T> extends Provider<T> {
}
