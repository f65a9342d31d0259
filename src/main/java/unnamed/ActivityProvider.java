package unnamed;

import javax.inject.Provider;

/**
 * Supplies one dependency of the app's object graph. It is a javax.inject.Provider, so the
 * dispatching injector's maps take the screen factories' providers as they are.
 */
public interface ActivityProvider<T> extends Provider<T> {
}
