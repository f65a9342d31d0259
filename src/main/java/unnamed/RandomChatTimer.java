/*
 * On each tick of a countdown, adds one small round colored dot to the fragment's map container at
 * a coordinate picked at random from the fragment's latitude and longitude arrays, and drops the
 * oldest dot once the container is over its cap. onFinish removes every child after the first.
 * Each tick reads the fragment's converter, scroll view, colors and arrays, so these must be set
 * before the timer starts.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import com.elvovel.livestory.home.RandomChat.RandomChatFrg;

/**
 * While the random chat screen shows, lights up dots of users at random places of the world map
 * (a few at a time); finishing clears them.
 */
public class RandomChatTimer extends CountDownTimer {
    private static final int MAX_MARKERS = 12;
    public final RandomChatFrg fragment;

    public RandomChatTimer(RandomChatFrg fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Skips the tick while the container or screen size is missing, so a tick then adds
        // nothing.
        if (fragment.mainScrollView == null || fragment.screenSize == null) {
            return;
        }
        // the map itself is the first child; the dots come after it
        if (fragment.mainScrollView.getChildCount() > MAX_MARKERS) {
            // Child 0 is kept, so index 1 is the oldest dot; with MAX_MARKERS 12, a 13th child
            // triggers one removal before the new dot, so the map plus 12 dots stays the limit.
            fragment.mainScrollView.removeViewAt(1);
        }
        // Bounded by the shorter array, so arrays of different lengths stay in range; both must be
        // non-empty, as nextInt needs a positive bound.
        int index = fragment.random.nextInt(Math.min(fragment.latitudes.length, fragment.longitudes.length));
        int size = fragment.coordinateConverter.dpToPx(8);
        android.location.Location point = fragment.coordinateConverter.toScreenLocation(
                fragment.latitudes[index], fragment.longitudes[index], fragment.screenSize.x, fragment.screenSize.y);
        float scale = fragment.scrollView.getScale();
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Colors cycle by index: with 3 colors, index 7 takes color 7 % 3 = 1.
        dot.setColor(android.graphics.Color.parseColor(fragment.markerColors[index % fragment.markerColors.length]));
        View marker = new View(fragment.mainScrollView.getContext());
        marker.setBackground(dot);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        // The converted point carries x in its latitude and y in its longitude; e.g. x 200, scale
        // 1.5, scrollX 100 gives leftMargin 200.
        params.leftMargin = (int) (point.getLatitude() * scale) - fragment.scrollView.getScrollX();
        params.topMargin = (int) (point.getLongitude() * scale) - fragment.scrollView.getScrollY();
        fragment.mainScrollView.addView(marker, params);
    }

    @Override
    public void onFinish() {
        // Keeps the map at index 0; with only the map left, nothing is removed.
        if (fragment.mainScrollView != null && fragment.mainScrollView.getChildCount() > 1) {
            fragment.mainScrollView.removeViews(1, fragment.mainScrollView.getChildCount() - 1);
        }
    }
}
