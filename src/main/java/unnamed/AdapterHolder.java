package unnamed;

/**
 * A list adapter that takes the presenter behind its rows.
 */
public interface AdapterHolder {

    void setAdapterCallback(AdapterCallback callback);
}
