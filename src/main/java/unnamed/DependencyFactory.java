package unnamed;

/**
 * A provider that builds its value from other providers.
 */
public interface DependencyFactory<T> extends ActivityProvider<T> {
}
