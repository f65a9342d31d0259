/*
 * Shared click listener that does nothing. It suits places where a non-null listener must be set.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // nop
    }
}
