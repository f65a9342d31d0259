package unnamed;

/**
 * Language codes the app lists as supported.
 */
public interface LanguageCodes {

    String[] supportedLanguages = new String[] {
        "tr", // Turkish
        "fr", // French
        "de", // German
        "it", // Italian
        "ru",  // Russian
        "es",  // Spanish
        "pt"  // Portuguese
    };
}
