/*
 * Animates the height of ChatActivity's txtUserLikedMessage: on each ValueAnimator frame it sets
 * the animated value as the layout height in pixels and then requests a new layout.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.elvovel.livestory.RandomChat.ChatActivity;

import java.util.Objects;

public final class UserLikedHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final ChatActivity chatActivity;

    public UserLikedHeightListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ChatActivity chatActivity = this.chatActivity;
        Objects.requireNonNull(chatActivity);
        // The cast assumes an integer animator such as ValueAnimator.ofInt; a float animator would
        // throw ClassCastException here.
        Integer animatedValue = (Integer) valueAnimator.getAnimatedValue();
        chatActivity.txtUserLikedMessage.getLayoutParams().height = animatedValue;
        // Changing the LayoutParams alone is not applied until the next layout pass; requestLayout
        // triggers that pass.
        chatActivity.txtUserLikedMessage.requestLayout();
    }
}
