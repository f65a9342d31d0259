package unnamed;

import com.elvovel.livestory.userProfile.UserProfilePage;

/**
 * Injector factory for UserProfilePage.
 */
public interface UserProfileBuilderFactory extends ActivityInjector.Factory<UserProfilePage> {
}
