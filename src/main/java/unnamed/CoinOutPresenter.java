package unnamed;

/**
 * Holds the coin history list its wallet tab shows.
 */
public class CoinOutPresenter {
    /**
     * Not set here, so it is null until assigned.
     */
    public CoinItemList coinHistory;
}
