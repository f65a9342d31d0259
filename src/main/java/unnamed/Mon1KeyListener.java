package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;

/**
 * Delete on the mon1 digit of the birth date: an empty field goes back to the second day digit and clears it.
 */
public final class Mon1KeyListener implements View.OnKeyListener {
    public final EditDobActivity activity;

    public Mon1KeyListener(EditDobActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down counts, so one press clears one digit, not two with the key-up. With
        // text in the field, false lets delete work normally.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && activity.mon1.getText().length() == 0) {
            activity.day2.setText("");
            activity.day2.requestFocus();
            return true;
        }
        return false;
    }
}
