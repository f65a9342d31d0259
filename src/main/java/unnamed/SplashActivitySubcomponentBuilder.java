/*
 * Marker interface tying the ActivityInjector factory type to SplashActivity, adding no members.
 */
package unnamed;

import com.elvovel.livestory.splash.SplashActivity;

public interface SplashActivitySubcomponentBuilder extends ActivityInjector.Factory<SplashActivity> {

}
