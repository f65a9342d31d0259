/*
 * Injector type bound to MyProfilePage, adding no members of its own.
 */
package unnamed;

import com.elvovel.livestory.MyProfile.MyProfilePage;

public interface MyProfileListener extends ActivityInjector.Injector<MyProfilePage>{}
