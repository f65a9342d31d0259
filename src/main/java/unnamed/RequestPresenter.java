package unnamed;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

/**
 * A presenter that sends one request with a progress dialog over the screen.
 */
public class RequestPresenter {
    /**
     * Shows the progress dialog over the screen while the single request runs.
     */
    public ProgressDialogHelper2 loader;
    public PreferenceTaskDataSource preferences;
    public Repository repository;
    public ApiService apiService;
    public DataManager dataManager;
}
