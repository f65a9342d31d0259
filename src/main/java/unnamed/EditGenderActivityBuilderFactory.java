package unnamed;

import com.elvovel.livestory.MyProfile.editGender.EditGenderActivity;

/**
 * Injector factory for EditGenderActivity.
 */
public interface EditGenderActivityBuilderFactory extends ActivityInjector.Factory<EditGenderActivity> {
}
