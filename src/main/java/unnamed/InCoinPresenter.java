package unnamed;

/**
 * Holds the coin history list its wallet tab shows.
 */
public class InCoinPresenter {
    /**
     * Set from outside; the class itself neither fills nor reads it.
     */
    public CoinItemList coinData;
}
