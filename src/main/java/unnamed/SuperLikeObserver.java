package unnamed;

/**
 * The answer to an unlike a WalletPresenter sent; taken like a like's.
 */
public class SuperLikeObserver extends CoinPurchaseObserver {

    /**
     * Adds no handling of its own; the reply is treated exactly as CoinPurchaseObserver treats it.
     */
    public SuperLikeObserver(WalletPresenter presenter) {
        super(presenter);
    }
}
