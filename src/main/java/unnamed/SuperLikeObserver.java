package unnamed;

/**
 * The answer to an unlike a WalletPresenter sent; taken like a superlike's.
 */
public class SuperLikeObserver extends CoinPurchaseObserver {

    public SuperLikeObserver(WalletPresenter presenter) {
        super(presenter);
    }
}
