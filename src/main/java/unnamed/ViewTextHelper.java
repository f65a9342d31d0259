package unnamed;

import android.widget.Button;
import android.widget.TextView;

/**
 * Sets the texts of the random chat screen, hiding a note that has no text.
 */
public class ViewTextHelper {

    public void setButtonText(Button button, String text) {
        button.setText(text);
    }

    public void setInfoText(TextView textView, String text) {
        textView.setText(text);
        // INVISIBLE rather than GONE keeps the note's space, so the layout does not shift when the
        // text empties.
        textView.setVisibility(text == null || text.isEmpty() ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
    }
}
