package unnamed;

import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;

/**
 * Injector factory for EditDobActivity.
 */
public interface EditDobActivityBuilderFactory extends ActivityInjector.Factory<EditDobActivity> {
}
