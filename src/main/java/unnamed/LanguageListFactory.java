/*
 * Builds a fresh list of language items for injection by pairing display names and codes from two
 * string-array resources.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.R;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class LanguageListFactory implements Factory<ArrayList<LanguageItem>> {
  public final LanguageModule module;

  public final Provider<Activity> activityProvider;

  public LanguageListFactory(LanguageModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayList<LanguageItem> get() {
    Activity activity = activityProvider.get();
    ArrayList<LanguageItem> list = new ArrayList<>();
    String[] names = activity.getResources().getStringArray(R.array.app_languages);
    String[] codes = activity.getResources().getStringArray(R.array.app_language_code);
    // Pairs entries by index over names, so codes needs at least as many entries or this throws
    // ArrayIndexOutOfBoundsException; extra codes are ignored.
    for (int i = 0; i < names.length; i++) {
      list.add(new LanguageItem(names[i], codes[i], false));
    }
    return list;
  }
}
