package unnamed;

/**
 * Where a screen keeps its files; ViewModelFactory2 asks for one.
 */
public class StorageProvider {
}
