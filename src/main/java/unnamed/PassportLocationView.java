package unnamed;

/**
 * The passport location screen as its presenter and rows see it.
 */
public interface PassportLocationView {
    void initView();

    void applyFont();

    void setAdapterListener(PassportLocationAdapter.PassportLocationListener listener);

    /**
     * true shows the loading state, false hides it.
     */
    void showLoading(boolean show);

    /**
     * true shows the recent locations, false hides them.
     */
    void showRecentLocations(boolean show);

    void showCurrentLocation(String locationName);

    void showError(String message);

    /**
     * Ticks (true) or unticks the current location; a ticked recent location unticks it.
     */
    void setLocationChecked(boolean checked);

    void finishActivity();
}
