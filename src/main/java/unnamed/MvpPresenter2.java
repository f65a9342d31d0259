package unnamed;

public interface MvpPresenter2 extends MvpPresenter
{
    void showProgress();

    void hideProgress();

    /**
     * Reports progress as current out of max.
     */
    void updateCounter(int current , int max);

    void getPreference();

    void showError(String message);
}
