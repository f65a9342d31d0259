/*
 * Provider that builds a new LanguageList on each get() and fills its preference source and
 * language list fields directly from the two injected providers.
 */
package unnamed;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

import javax.inject.Provider;

public final class LanguageListProvider implements Provider<LanguageList> {
    public final Provider<PreferenceTaskDataSource> preferenceSourceProvider;
    public final Provider<ArrayList<LanguageItem>> languagesProvider;

    public LanguageListProvider(Provider<PreferenceTaskDataSource> preferenceSourceProvider, Provider<ArrayList<LanguageItem>> languagesProvider) {
        this.preferenceSourceProvider = preferenceSourceProvider;
        this.languagesProvider = languagesProvider;
    }

    @Override
    public LanguageList get() {
        // The fields are set right after construction, so LanguageList's constructor cannot use
        // them.
        LanguageList languageList = new LanguageList();
        languageList.preferenceSource = preferenceSourceProvider.get();
        languageList.languages = languagesProvider.get();
        return languageList;
    }
}
