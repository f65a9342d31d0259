/*
 * Text watcher that clears an InputDialog's error state as soon as its field is edited. On each
 * text change it turns off the input layout's error and resets the field's text and hint colours
 * to the gray and hint colours. The before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.elvovel.livestory.R;

public class ErrorClearingWatcher implements TextWatcher {
    public final InputDialog host;

    public ErrorClearingWatcher(InputDialog ref) {
        this.host = ref;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.host.inputLayout.setErrorEnabled(false);
        InputDialog colorHost = this.host;
        colorHost.inputField.setTextColor(colorHost.context.getColor(R.color.gray));
        InputDialog hintHost = this.host;
        hintHost.inputField.setHintTextColor(hintHost.context.getColor(R.color.hint_Text_color));
    }
}
