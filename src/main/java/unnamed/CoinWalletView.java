package unnamed;

/**
 * Screen contract of the coin wallet.
 */
public interface CoinWalletView {
    void showLoading();

    void updateListVisibility();

    /**
     * The presenter uses this for every failed or offline history load.
     */
    void showErrorView(String message);

    void showError(String error);

    void applyFont();
}
