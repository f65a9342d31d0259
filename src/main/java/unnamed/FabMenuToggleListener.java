/*
 * Click handler that opens or closes the floating action menu of a ChatActivity with staged
 * animations. It reads and writes flags on the activity: isLikedByOther marks the menu as open,
 * and canAutoRetry gates clicks. Opening rotates the main button forward 135 degrees and pops in
 * the like button, then hands the other items to three runnables at 100, 200 and 300 ms. Closing
 * rotates the button back and runs four runnables at 100 to 400 ms.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.elvovel.livestory.RandomChat.ChatActivity;

public final class FabMenuToggleListener
implements View.OnClickListener {
    public final ChatActivity activity;

    @Override
    public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        // Clicks are ignored while canAutoRetry is false. Each handled click clears it, and
        // nothing in this class sets it back.
        if (chatActivity.canAutoRetry) {
            Boolean bl = false;
            chatActivity.canAutoRetry = bl;
            if (chatActivity.isLikedByOther) {
                // Rotation is relative to the current angle. An open from 0 ends at 135, and the
                // following close returns to 0.
                float f = chatActivity.fabBarButton.getRotation() - 135.0f;
                chatActivity.fabBarButton.animate().rotation(f).setInterpolator(new AccelerateDecelerateInterpolator());
                Handler handler = new Handler();
                handler.postDelayed(new CloseMenuFinalStep(chatActivity), 400L);
                // These are posted out of order, but the Handler runs them by delay:
                // HideViewsRunnable at 100 ms, then the second, third and final close steps.
                handler.postDelayed(new CloseMenuThirdStep(chatActivity), 300L);
                handler.postDelayed(new CloseMenuSecondStep(chatActivity), 200L);
                handler.postDelayed(new HideViewsRunnable(chatActivity), 100L);
                chatActivity.isLikedByOther = bl;
            } else {
                chatActivity.backTransparentSide.setVisibility(View.VISIBLE);
                float f2 = chatActivity.fabBarButton.getRotation() + 135.0f;
                StringHelper.applyInterpolator(chatActivity.fabBarButton.animate().rotation(f2));
                // Every menu item starts at scale 0 so it can grow in. Only the like button and
                // its text are made visible and animated here; the rest wait for the delayed
                // steps.
                chatActivity.likeButton.setScaleX(0.0f);
                chatActivity.likeButton.setScaleY(0.0f);
                chatActivity.superlikeButton.setScaleX(0.0f);
                chatActivity.superlikeButton.setScaleY(0.0f);
                chatActivity.reportButton.setScaleX(0.0f);
                chatActivity.reportButton.setScaleY(0.0f);
                chatActivity.blockButton.setScaleX(0.0f);
                chatActivity.blockButton.setScaleY(0.0f);
                chatActivity.likeText.setScaleX(0.0f);
                chatActivity.likeText.setScaleY(0.0f);
                chatActivity.superlikeText.setScaleX(0.0f);
                chatActivity.superlikeText.setScaleY(0.0f);
                chatActivity.reportText.setScaleX(0.0f);
                chatActivity.reportText.setScaleY(0.0f);
                chatActivity.blockText.setScaleX(0.0f);
                chatActivity.blockText.setScaleY(0.0f);
                chatActivity.likeButton.setVisibility(View.VISIBLE);
                chatActivity.likeText.setVisibility(View.VISIBLE);
                StringHelper.applyInterpolator(chatActivity.likeButton.animate().scaleX(1.0f));
                StringHelper.applyInterpolator(chatActivity.likeButton.animate().scaleY(1.0f));
                StringHelper.applyInterpolator(chatActivity.likeText.animate().scaleX(1.0f));
                chatActivity.likeText.animate().scaleY(1.0f).setInterpolator(new AccelerateDecelerateInterpolator());
                // The Handler is created on the click's thread, the UI thread, so the delayed
                // steps run there too.
                Handler handler = new Handler();
                handler.postDelayed(new OpenMenuFirstStep(chatActivity), 100L);
                handler.postDelayed(new ChatViewsAnimator(chatActivity), 200L);
                handler.postDelayed(new OpenMenuFinalStep(chatActivity), 300L);
                chatActivity.isLikedByOther = true;
            }
        }
    }

    public FabMenuToggleListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }
}
