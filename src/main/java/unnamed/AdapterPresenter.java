/*
 * Presenter contract for loading adapter items, signalling data changes and reporting through an
 * AdapterCallback.
 */
package unnamed;

public interface AdapterPresenter {
    void init();
    void dispose();

    void setAdapterCallback(AdapterCallback adapterCallback);

    void loadItems();
    void notifyDataChanged();
}
