/*
 * Callbacks a screen provides for fonts, progress, closing and language changes.
 */
package unnamed;

public interface BaseView2 {
    void applyFont();

    void hideProgress();

    void finishActivity();

    void setNewLanguage(String lang);
}
