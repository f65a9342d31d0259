/*
 * Handles each text change in a LabeledInputField's edit text by turning off the input layout's
 * error state and resetting the text and hint colors from the owner's context. Only onTextChanged
 * does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.elvovel.livestory.R;

// Clears the input error and restores the text colors while the user types.
public class ColorResetTextWatcher implements TextWatcher {

    /**
     * The owner's inputLayout, editText and context are read on every change, so all three must
     * already be set by the time the user types.
     */
    public final LabeledInputField owner;

    @Override
    public void onTextChanged(
            CharSequence sequence,
            int start,
            int before,
            int count
    ) {
        owner.inputLayout.setErrorEnabled(false);
        owner.editText.setTextColor(owner.context.getColor(R.color.gray));
        owner.editText.setHintTextColor(owner.context.getColor(R.color.hint_Text_color));
    }

    @Override
    public void beforeTextChanged(
            CharSequence charSequence,
            int start,
            int count,
            int after
    ) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public ColorResetTextWatcher(LabeledInputField owner) {
        this.owner = owner;
    }

}
