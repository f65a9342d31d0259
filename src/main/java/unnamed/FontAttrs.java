/*
 * Fixed int identifiers for font attributes: alpha, font, six font-provider settings (authority,
 * certs, fetch strategy, fetch timeout, package, query), style, variation settings, weight and TTC
 * index. They are compile-time constants and are inlined wherever used.
 */
package unnamed;

public final class FontAttrs {
    public static final int alpha = 2130968626;
    public static final int font = 2130969029;
    public static final int fontProviderAuthority = 2130969031;
    public static final int fontProviderCerts = 2130969032;
    public static final int fontProviderFetchStrategy = 2130969033;
    public static final int fontProviderFetchTimeout = 2130969034;
    public static final int fontProviderPackage = 2130969035;
    public static final int fontProviderQuery = 2130969036;
    public static final int fontStyle = 2130969037;
    public static final int fontVariationSettings = 2130969038;
    public static final int fontWeight = 2130969039;
    public static final int ttcIndex = 2130969687;
}
