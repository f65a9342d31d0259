package unnamed;

import android.app.Activity;

/**
 * Shows a screen's dialogs, in the app's fonts.
 */
public class DialogPresenter {
    /**
     * The activity the dialogs are shown on, and the fonts their text uses.
     */
    public final Activity activity;
    public final FontManager fontManager;

    public DialogPresenter(Activity activity, FontManager fontManager) {
        this.activity = activity;
        this.fontManager = fontManager;
    }
}
