package unnamed;

import com.elvovel.livestory.UserPreference.MyPreferencePage;

/**
 * Injector factory for MyPreferencePage.
 */
public interface MyPreferencePageBuilderFactory extends ActivityInjector.Factory<MyPreferencePage> {
}
