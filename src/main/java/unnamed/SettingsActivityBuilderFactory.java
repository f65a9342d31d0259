package unnamed;

import com.elvovel.livestory.settings.SettingsActivity;

/**
 * Injector factory for SettingsActivity.
 */
public interface SettingsActivityBuilderFactory extends ActivityInjector.Factory<SettingsActivity> {
}
