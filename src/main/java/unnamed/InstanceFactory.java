package unnamed;

/**
 * A provider written by hand for one binding of a screen's graph.
 */
public interface InstanceFactory<T> extends ActivityProvider<T> {
}
