package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvovel.livestory.home.RandomChat.RandomChatFrg;

/**
 * Shows the world map once it is read, at the screen's size (the size the map's coordinates are
 * computed for), and returns to the user's place on it.
 */
public final class MapReadyCallback {
    public final RandomChatFrg fragment;

    public MapReadyCallback(RandomChatFrg fragment) {
        this.fragment = fragment;
    }

    public void onMapReady(Drawable map) {
        // The fragment's views may be gone by the time the map is read; then nothing is shown.
        if (fragment.photoView == null) {
            return;
        }
        ViewGroup.LayoutParams params = fragment.photoView.getLayoutParams();
        params.width = fragment.screenSize.x;
        params.height = fragment.screenSize.y;
        fragment.photoView.setLayoutParams(params);
        // FIT_XY stretches the map to exactly the screen size, so the scroll targets computed for
        // that size land on the user's place.
        fragment.photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        fragment.photoView.setImageDrawable(map);
        // Scrolls only after the new size is set.
        fragment.scrollView.scrollTo(fragment.targetScrollX, fragment.targetScrollY);
    }
}
