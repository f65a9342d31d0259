package unnamed;

/**
 * The random match presenter as its fragment uses it.
 */
public interface RandomMatchContract {

    void takeView(Object t);

    void dropView();

    /** Asks the server for a random match; debitCoins also takes the match's coins. */
    void sendRandomMatchRequest(Boolean debitCoins);

    void showInfoDialog(String title, String message);

    /**
     * RefreshCountDownTimer calls this, or getMaleImagesArray, whenever the fragment's queued
     * faces run out.
     */
    void getFemaleImagesArray();

    void getMaleImagesArray();
}
