package unnamed;

/**
 * The view a WalletPresenter reports to.
 */
public interface WalletView {

    /**
     * The balance comes as a String and is shown as given.
     */
    void showBalance(String balance);

    void showInsufficientCoins();

    void showError(String message);

    void refreshChats();

    void onMatched(String userId);

    void onUnmatched(String userId);
}
