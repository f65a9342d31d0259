package unnamed;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

/**
 * The languages the app offers and the preferences holding the chosen one.
 */
public class LanguageList {
    /**
     * Null until filled; LanguageAdapter treats null as an empty list.
     */
    public ArrayList<LanguageItem> languages;
    public PreferenceTaskDataSource preferenceSource;
}
