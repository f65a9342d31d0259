package unnamed;

import com.elvovel.livestory.locationMap.CustomLocActivity;

/**
 * Injector factory for CustomLocActivity.
 */
public interface CustomLocActivityBuilderFactory extends ActivityInjector.Factory<CustomLocActivity> {
}
