package unnamed;

/**
 * Holds the data manager (Gson, formatting) a screen's requests use.
 */
public class ApiClientHolder {
    public DataManager apiClient;
}
