package unnamed;

import android.view.View;

/**
 * Takes taps on the progress dialog's background so they reach nothing behind it.
 */
public final class BackgroundClickListener implements View.OnClickListener {
    public static final BackgroundClickListener INSTANCE = new BackgroundClickListener();

    @Override
    public void onClick(View view) {
    }
}
