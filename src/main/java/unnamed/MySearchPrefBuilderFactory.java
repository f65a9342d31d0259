package unnamed;

import com.elvovel.livestory.MySearchPreference.MySearchPref;

/**
 * Injector factory for MySearchPref.
 */
public interface MySearchPrefBuilderFactory extends ActivityInjector.Factory<MySearchPref> {
}
