package unnamed;

/**
 * One row of the language list: its name, its ISO code and whether it is the chosen language.
 */
public class LanguageItem {
    public final String languageName;
    public final String languageCode;
    /**
     * The only mutable field; name and code stay fixed for the row's life.
     */
    public boolean selected;

    public LanguageItem(String languageName, String languageCode, boolean selected) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.selected = selected;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Shows on screen only after the row is bound again.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
