package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;

/**
 * Delete on the day2 digit of the birth date: an empty field goes back to the first day digit and clears it.
 */
public final class Day2KeyListener implements View.OnKeyListener {
    public final EditDobActivity activity;

    public Day2KeyListener(EditDobActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only when day2 is already empty. A digit in it is deleted normally first, and the next
        // delete moves back.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && activity.day2.getText().length() == 0) {
            // Cleared before focus moves, so this one delete also removes day1's digit.
            activity.day1.setText("");
            activity.day1.requestFocus();
            return true;
        }
        return false;
    }
}
