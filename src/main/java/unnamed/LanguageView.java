package unnamed;

/**
 * The language screen: redraws the list when the selection changes.
 */
public interface LanguageView extends BaseView2 {

    /**
     * Called after the chosen language changes, so the checked row is redrawn.
     */
    void notifyLanguagesChanged();
}
