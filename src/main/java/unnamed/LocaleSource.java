/*
 * Interface giving indexed access to locales and to the underlying locale list object.
 */
package unnamed;

import java.util.Locale;

public interface LocaleSource {
    Locale get(int index);

    Object getLocaleList();
}
