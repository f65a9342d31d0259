package unnamed;

import com.elvovel.livestory.selectLanguage.SelectLanguageActivity;

/**
 * Injector factory for SelectLanguageActivity.
 */
public interface SelectLanguageActivityBuilderFactory extends ActivityInjector.Factory<SelectLanguageActivity> {
}
