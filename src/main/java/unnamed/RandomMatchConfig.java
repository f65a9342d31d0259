package unnamed;

/**
 * The settings of a random match search (the RandomMatchPresenter's).
 */
public class RandomMatchConfig {
}
