package unnamed;

import android.content.Context;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * An input with its label and error line; ColorResetTextWatcher clears its error as the text
 * changes.
 */
public class LabeledInputField {
    /**
     * inputLayout holds the label and error line; editText holds the typed text.
     */
    public TextInputLayout inputLayout;
    public EditText editText;
    public Context context;
}
