package unnamed;

/**
 * The answer to a like a WalletPresenter sent; taken like a superlike's.
 */
public class WalletLikeObserver extends CoinPurchaseObserver {

    public WalletLikeObserver(WalletPresenter presenter) {
        super(presenter);
    }
}
