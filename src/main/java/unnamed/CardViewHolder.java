/*
 * Holds the views of one Discover card. They are looked up once when the holder is created, so
 * binding them needs no further searches. IndicatorView wraps the dots row under the photo.
 * setCount rebuilds one dot per photo and always resets the choice to the first. setSelected marks
 * one dot, and getSelection reports it back.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

/**
 * One Discover card: the photo with its position dots, name and age, the like, dislike and
 * superlike indicators the drag fades in, and the action buttons.
 */
public class CardViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView image;
    public final TextView name;
    public final TextView details;
    public final IndicatorView indicatorView;
    public final ImageView likeIndicator;
    public final ImageView unlikeIndicator;
    public final ImageView superLikeIndicator;
    public final View previousArea;
    public final View nextArea;
    public final View dislikeButton;
    public final View superLikeButton;
    public final View likeButton;
    public final View chatButton;

    public CardViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.card_image);
        name = itemView.findViewById(R.id.card_name);
        details = itemView.findViewById(R.id.card_details);
        // The dots container is wrapped here rather than exposed raw, so callers work through
        // setCount and setSelected.
        indicatorView = new IndicatorView(itemView.findViewById(R.id.card_image_dots));
        likeIndicator = itemView.findViewById(R.id.img_like_indicator);
        unlikeIndicator = itemView.findViewById(R.id.img_unlike_indicator);
        superLikeIndicator = itemView.findViewById(R.id.img_superlike_indicator);
        previousArea = itemView.findViewById(R.id.card_previous_image);
        nextArea = itemView.findViewById(R.id.card_next_image);
        dislikeButton = itemView.findViewById(R.id.card_dislike);
        superLikeButton = itemView.findViewById(R.id.card_superlike);
        likeButton = itemView.findViewById(R.id.card_like);
        chatButton = itemView.findViewById(R.id.card_chat);
    }

    /**
     * One dot per photo of the user; the selected one is marked.
     */
    public static class IndicatorView {
        public final LinearLayout dots;
        /**
         * This is the dot currently drawn at full opacity, always within 0 to dot count − 1, or 0
         * when there are no dots.
         */
        public int selection = 0;

        public IndicatorView(LinearLayout dots) {
            this.dots = dots;
        }

        public void setCount(int count) {
            // Old dots are removed first, so calling this again for another user does not add to
            // the previous count.
            dots.removeAllViews();
            for (int i = 0; i < count; i++) {
                TextView dot = new TextView(dots.getContext());
                // The character is a filled circle used as the dot.
                dot.setText("\u25CF");
                dots.addView(dot);
            }
            // Each new set of dots starts on the first photo.
            setSelected(0);
        }

        /**
         * Clamped to the dots there are.
         */
        public void setSelected(int position) {
            int count = dots.getChildCount();
            // With 4 dots, position 7 becomes 3 and −2 becomes 0. With no dots, min gives −1 and
            // max raises it to 0, and the loop below draws nothing.
            selection = Math.max(0, Math.min(position, count - 1));
            for (int i = 0; i < count; i++) {
                // The selected dot is fully opaque; the others are dimmed to 0.4.
                dots.getChildAt(i).setAlpha(i == selection ? 1f : 0.4f);
            }
        }

        public int getSelection() {
            return selection;
        }
    }
}
