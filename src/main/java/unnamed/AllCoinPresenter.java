package unnamed;

/**
 * Holds the coin history list its wallet tab shows.
 */
public class AllCoinPresenter {
    public CoinItemList coinData;
}
