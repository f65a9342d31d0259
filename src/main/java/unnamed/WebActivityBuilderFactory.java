package unnamed;

import com.elvovel.livestory.webPage.WebActivity;

/**
 * Injector factory for WebActivity.
 */
public interface WebActivityBuilderFactory extends ActivityInjector.Factory<WebActivity> {
}
