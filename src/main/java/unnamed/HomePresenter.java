package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

/**
 * The presenter PresenterModule gives the home screen: its activity, fonts, data manager and
 * preferences.
 */
public class HomePresenter {
    public final Activity activity;
    public final FontManager fontManager;
    public final DataManager dataManager;
    public final PreferenceTaskDataSource preferences;

    /**
     * Every dependency is given here and every field is final, so none changes later.
     */
    public HomePresenter(Activity activity, FontManager fontManager, DataManager dataManager,
                         PreferenceTaskDataSource preferences) {
        this.activity = activity;
        this.fontManager = fontManager;
        this.dataManager = dataManager;
        this.preferences = preferences;
    }
}
