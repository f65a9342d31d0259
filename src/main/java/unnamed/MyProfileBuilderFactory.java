package unnamed;

import com.elvovel.livestory.MyProfile.MyProfilePage;

/**
 * Injector factory for MyProfilePage.
 */
public interface MyProfileBuilderFactory extends ActivityInjector.Factory<MyProfilePage> {
}
