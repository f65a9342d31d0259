package unnamed;

/**
 * A tap on a view (by id) of the list row at position.
 */
public interface ItemClickCallback {
    /**
     * viewId tells taps on different views of one row apart.
     */
    void onItemClick(int viewId, int position);
}
