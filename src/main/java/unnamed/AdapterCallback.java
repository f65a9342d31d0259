package unnamed;

/**
 * The presenter behind a list adapter, told when the list's data changed.
 */
public interface AdapterCallback {

    void notifyDataChanged();
}
