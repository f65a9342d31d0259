/*
 * Memoizes a provider with double-checked locking: the first get creates the value under this
 * object's lock, stores it in a volatile field and drops the wrapped provider, and later gets read
 * the field without locking. Each static factory returns the same wrap and never wraps a
 * ScopedProvider twice.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Wraps a provider so that its value is created once, on the first get(), and then shared.
 */
public final class ScopedProvider<T> implements Provider<T> {
    /**
     * A marker distinct from any provided value, so a null result is cached too and the provider
     * is not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, as another thread may have stored the value since the
                // first check.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public static <T> Provider<T> of(Provider<T> provider) {
        return provider instanceof ScopedProvider ? provider : new ScopedProvider<>(provider);
    }

    public static <T> Provider<T> provider(Provider<T> provider) {
        return of(provider);
    }

    public static <T> Provider<T> lazy(Provider<T> provider) {
        return of(provider);
    }

    public static <T> Provider<T> create(Provider<T> provider) {
        return of(provider);
    }
}
