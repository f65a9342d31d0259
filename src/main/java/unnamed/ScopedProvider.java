package unnamed;

/**
 * Wraps a provider so that its value is created once, on the first get(), and then shared.
 */
public final class ScopedProvider<T> implements ActivityProvider<T> {
    public static final Object UNINITIALIZED = new Object();

    public ActivityProvider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(ActivityProvider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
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

    public static <T> ActivityProvider<T> of(ActivityProvider<T> provider) {
        return provider instanceof ScopedProvider ? provider : new ScopedProvider<>(provider);
    }

    public static <T> ActivityProvider<T> provider(ActivityProvider<T> provider) {
        return of(provider);
    }

    public static <T> ActivityProvider<T> lazy(ActivityProvider<T> provider) {
        return of(provider);
    }

    public static <T> ActivityProvider<T> create(ActivityProvider<T> provider) {
        return of(provider);
    }
}
