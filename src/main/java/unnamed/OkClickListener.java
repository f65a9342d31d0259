package unnamed;

import android.view.View;

/**
 * OK on the next-like dialog: stops its countdown and closes it.
 */
public final class OkClickListener implements View.OnClickListener {
    public final DialogState state;

    public OkClickListener(DialogState state) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        // Cancelled before dismissing, so no tick runs after the dialog closes.
        state.timer.cancel();
        state.dialog.dismiss();
    }
}
