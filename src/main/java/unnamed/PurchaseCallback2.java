package unnamed;

/**
 * Click on an item of a list: the id of the view clicked and the item's position.
 */
public interface PurchaseCallback2 {
    /**
     * id is the clicked view's resource id, not an id of the item.
     */
    void onItemClick(int id, int position);
}
