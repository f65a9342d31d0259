/*
 * When run, calls onViewHidden with the value 3 on the object held in the snackbar's this$0 field.
 */
package unnamed;

import com.elvovel.livestory.MqttChat.TopSnackBar.TSnackbar$3;

public final class SnackbarHideRunnable implements Runnable {

    public final TSnackbar$3 snackbar;

    @Override
    public final void run() {
        this.snackbar.this$0.onViewHidden(3);
    }

    public SnackbarHideRunnable(TSnackbar$3 snackbar) {
        this.snackbar = snackbar;
    }
}
