package unnamed;

/**
 * Callback through which the view reports the chosen language code.
 */
public interface ChatView {
    void onLanguageSelected(String languageCode);
}
