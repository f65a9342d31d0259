package unnamed;

/**
 * Supplies one value of the object graph: the javax.inject provider under the name the generated
 * factories use.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
