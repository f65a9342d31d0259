package unnamed;

import com.elvovel.livestory.MyProfile.editEmail.EditEmailActivity;

/**
 * Injector factory for EditEmailActivity.
 */
public interface EditEmailActivityBuilderFactory extends ActivityInjector.Factory<EditEmailActivity> {
}
