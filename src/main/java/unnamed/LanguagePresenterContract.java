package unnamed;

/**
 * What the language screen asks of its presenter.
 */
public interface LanguagePresenterContract {

    void init();

    /**
     * Hands the presenter to the adapter, which routes row taps back to it.
     */
    void setAdapterCallback(AdapterHolder holder);

    void loadItems();

    void dispose();
}
