package unnamed;

/**
 * The live broadcast watch screen as its presenter, dialogs and listeners drive it.
 */
public interface LiveBroadcastView {

    void showError(String message);

    void showSuccess(String message);

    /** The empty wallet prompt with its buy-coins button. */
    void showWalletMessage(String message);

    void showPurchaseSucceed(int goldCount);

    /**
     * Redraws the coin count from its current value; no amount is passed.
     */
    void updateGoldCount();

    void updateRanks();

    void playLottie(int resource, int count);

    void playRanksLottie();

    void showTerms();

    void finishWithReason(boolean hasReason);

    void closeKeyboard();

    void showAboutToEnd();

    void showRatingDialog();

    void setTotalCountingTime(int totalCountingTime);

    /** A chat message was added to the broadcast's list. */
    void onMessageSent();
}
