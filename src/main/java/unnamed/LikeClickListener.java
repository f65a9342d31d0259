/*
 * Plays a like on the watch screen. Each tap adds a new plus-one image to the like layer, starts
 * its float animation, adds one to the broadcast user's like count and redraws the count text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elvovel.livestory.R;
import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * A like on the broadcast: a "+1" floats up the like layer and the like count grows by one.
 */
public final class LikeClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;
    public final BroadcastUser user;

    public LikeClickListener(LiveBroadcastActivity activity, BroadcastUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        ImageView heart = new ImageView(activity);
        heart.setImageDrawable(activity.getDrawable(R.drawable.ic_like_plus_one));
        activity.likeBezier.addView(heart, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        activity.likeBezier.animateFloatingView(heart);
        // The count is kept on the BroadcastUser and the text is formatted from that stored value;
        // e.g. 41 becomes 42 before formatCount runs.
        user.setDefaultLikeCount(user.getDefaultLikeCount() + 1);
        activity.likeCountTv.setText(activity.formatCount(user.getDefaultLikeCount()));
    }
}
