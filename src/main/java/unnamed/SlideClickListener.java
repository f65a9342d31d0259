/*
 * Forwards a tap on a boost slide to the adapter's callback, with the position fixed when the
 * listener was made.
 */
package unnamed;

import android.view.View;

public final class SlideClickListener implements View.OnClickListener {
    public final BoostSliderAdapter adapter;
    public final int position;

    public SlideClickListener(BoostSliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onSlideClick(position);
    }
}
