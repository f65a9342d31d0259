package unnamed;

import com.elvovel.livestory.shakeandwin.ShakeAndWinActivity;

/**
 * Injector factory for ShakeAndWinActivity.
 */
public interface ShakeAndWinBuilderFactory extends ActivityInjector.Factory<ShakeAndWinActivity> {
}
