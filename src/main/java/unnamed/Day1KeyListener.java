package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;

/**
 * Delete on the day1 digit of the birth date: it is the first digit, so an empty field stays where it is.
 */
public final class Day1KeyListener implements View.OnKeyListener {
    public final EditDobActivity activity;

    public Day1KeyListener(EditDobActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of delete on an empty field is consumed. A filled field deletes its
        // digit normally, and other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && activity.day1.getText().length() == 0) {
            // Consuming the key keeps the default handling from acting on it.
            return true;
        }
        return false;
    }
}
