package unnamed;

/**
 * A tap inside a list row: the id of the tapped view and the row's adapter position.
 */
public interface ItemClickListener {

    /**
     * Same signature as ItemClickCallback, so a method reference converts between them.
     */
    void onItemClick(int viewId, int position);
}
