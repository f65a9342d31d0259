package unnamed;

import com.elvovel.livestory.googleLocationSearch.GoogleLocSearchActivity;

/**
 * Injector factory for GoogleLocSearchActivity.
 */
public interface GoogleLocSearchActivityBuilderFactory extends ActivityInjector.Factory<GoogleLocSearchActivity> {
}
