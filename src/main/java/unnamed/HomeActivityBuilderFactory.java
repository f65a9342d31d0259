package unnamed;

import com.elvovel.livestory.home.HomeActivity;

/**
 * Injector factory for HomeActivity.
 */
public interface HomeActivityBuilderFactory extends ActivityInjector.Factory<HomeActivity> {
}
