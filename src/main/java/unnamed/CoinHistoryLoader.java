package unnamed;

/**
 * Loads the coin history that the wallet's tabs show.
 */
public interface CoinHistoryLoader {
    /**
     * Takes no filter; one history serves every tab.
     */
    void getCoinHistory();
}
