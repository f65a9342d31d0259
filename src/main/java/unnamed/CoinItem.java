package unnamed;

/**
 * A row of a coin list (ListProvider2).
 */
public class CoinItem {
}
