/*
 * Wraps a LocaleSource and picks its implementation by API level. On SDK 24 and above it wraps a
 * platform LocaleList, and below that a LocaleListCompatBase holds the Locale array. equals,
 * hashCode and toString all delegate to the wrapped source, so two instances are equal when their
 * sources are.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * A class that encapsulates a series of Locale instances.
 */
public final class LocaleListCompat {
  public LocaleSource a;
  /**
   * Built once by forLocales with no arguments and returned by getEmptyLocaleList, so every caller
   * of that method gets this same instance.
   */
  public static final LocaleListCompat b = forLocales();

  public LocaleListCompat(LocaleSource source) {
    this.a = source;
  }

  public static LocaleListCompat forLocales(Locale... varLocales) {
    return Build.VERSION.SDK_INT >= 24
        ? wrap(new LocaleList(varLocales))
        : new LocaleListCompat(new LocaleListCompatBase(varLocales));
  }

  public static LocaleListCompat wrap(LocaleList locales) {
    return new LocaleListCompat(new LocaleListPlatform(locales));
  }

  public static LocaleListCompat getAdjustedDefault() {
    return Build.VERSION.SDK_INT >= 24
        ? wrap(LocaleList.getAdjustedDefault())
        : forLocales(Locale.getDefault());
  }

  public static LocaleListCompat getDefault() {
    return Build.VERSION.SDK_INT >= 24
        ? wrap(LocaleList.getDefault())
        : forLocales(Locale.getDefault());
  }

  public static LocaleListCompat getEmptyLocaleList() {
    return b;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleListCompat
        && this.a.equals(((LocaleListCompat) other).a);
  }

  @Override
  public int hashCode() {
    return this.a.hashCode();
  }

  @Override
  public String toString() {
    return this.a.toString();
  }
}
