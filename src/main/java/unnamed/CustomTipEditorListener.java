package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The custom tip field's keyboard action: the typed amount stays as entered, and the keyboard
 * handles the action itself.
 */
public final class CustomTipEditorListener implements TextView.OnEditorActionListener {

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // false means the action is not consumed. Returning true would stop the default action.
        return false;
    }
}
