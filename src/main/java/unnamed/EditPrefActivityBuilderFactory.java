package unnamed;

import com.elvovel.livestory.MyProfile.editPreference.EditPrefActivity;

/**
 * Injector factory for EditPrefActivity.
 */
public interface EditPrefActivityBuilderFactory extends ActivityInjector.Factory<EditPrefActivity> {
}
