package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;

/**
 * Delete on the mon2 digit of the birth date: an empty field goes back to the first month digit and clears it.
 */
public final class Mon2KeyListener implements View.OnKeyListener {
    public final EditDobActivity activity;

    public Mon2KeyListener(EditDobActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down counts, so one press clears one digit. True consumes the key; with
        // text present, false leaves delete to the field.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && activity.mon2.getText().length() == 0) {
            activity.mon1.setText("");
            activity.mon1.requestFocus();
            return true;
        }
        return false;
    }
}
