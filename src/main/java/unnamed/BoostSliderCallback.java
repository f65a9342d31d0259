package unnamed;

/**
 * Told when a slide of BoostSliderAdapter is tapped.
 */
public interface BoostSliderCallback {
    /**
     * position is the index of the tapped slide in the adapter.
     */
    void onSlideClick(int position);
}
