package unnamed;

import com.elvovel.livestory.MyProfile.editName.EditNameActivity;

/**
 * Injector factory for EditNameActivity.
 */
public interface EditNameActivityBuilderFactory extends ActivityInjector.Factory<EditNameActivity> {
}
