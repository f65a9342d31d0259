package unnamed;

import com.elvovel.livestory.editProfile.EditProfileActivity;

/**
 * Injector factory for EditProfileActivity.
 */
public interface EditProfileActivityBuilderFactory extends ActivityInjector.Factory<EditProfileActivity> {
}
