package unnamed;

/**
 * Shortly after a coin transaction of the watch screen, the balance is fetched again.
 */
public final class GiftSentDelayCallback implements Runnable {
    public final LiveBroadcastPresenter presenter;

    public GiftSentDelayCallback(LiveBroadcastPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Asks the presenter again instead of working out the new balance here.
        presenter.getCoinBalance();
    }
}
