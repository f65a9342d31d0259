/*
 * LocaleSource backed by an android.os.LocaleList, forwarding get, hashCode and toString to it.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListPlatform implements LocaleSource {

    public final LocaleList localeList;

    public LocaleListPlatform(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the wrapped list with the other LocaleSource's getLocaleList result, so two
        // wrappers around equal lists are equal.
        return localeList.equals(((LocaleSource) other).getLocaleList());
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }

    @Override
    public Object getLocaleList() {
        // Returns the wrapped list itself, the same value equals compares against.
        return localeList;
    }
}
