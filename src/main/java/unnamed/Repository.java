package unnamed;

/**
 * Where a RequestPresenter's data comes from.
 */
public class Repository {
}
