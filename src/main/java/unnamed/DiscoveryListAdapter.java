/*
 * Adapter for the Discover cards, bound straight to the user list it is given, so changes to that
 * list show after a notify. Each bind resets the card's swipe state, fills in name, visible age,
 * photo and photo count, and wires the buttons and tap areas to the AdapterCallback. The callback
 * acts on the card's position at tap time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.home.Discover.Model.AdapterCallback;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;

import java.util.ArrayList;

/**
 * The Discover cards, one per user of the shared user list; card taps and buttons go to the
 * AdapterCallback.
 */
public class DiscoveryListAdapter extends RecyclerView.Adapter<CardViewHolder> {

    /**
     * The list passed in is stored as it is, so the adapter and its owner share one list.
     */
    public final ArrayList<UserItemPojo> items;
    /**
     * It must be set before a card can be tapped, since each click calls it with no null check.
     */
    public AdapterCallback eventBack;
    /**
     * It is applied when a card is created, so setItemHeight changes only cards made after it is
     * called.
     */
    public int itemHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public DiscoveryListAdapter(ArrayList<UserItemPojo> items) {
        this.items = items;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setEventBack(AdapterCallback eventBack) {
        this.eventBack = eventBack;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_card_item, parent, false);
        // It overrides the inflated layout's height, so every card fills its parent unless a
        // height was set.
        card.getLayoutParams().height = itemHeight;
        return new CardViewHolder(card);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, int position) {
        UserItemPojo item = items.get(position);
        // Recycled cards may keep the offset and indicator fade of a swipe, so each bind puts them
        // back to rest.
        holder.itemView.setTranslationX(0);
        holder.itemView.setTranslationY(0);
        holder.likeIndicator.setAlpha(0f);
        holder.unlikeIndicator.setAlpha(0f);
        holder.superLikeIndicator.setAlpha(0f);
        holder.name.setText(item.getFirstName());
        String details = "";
        // The age shows only when it has a value and its hidden flag is null or 0; otherwise the
        // text is set empty.
        if (item.getAge() != null && item.getAge().getValue() != null
                && (item.getAge().getIsHidden() == null || item.getAge().getIsHidden() == 0)) {
            details = String.valueOf(item.getAge().getValue());
        }
        holder.details.setText(details);
        if (item.getProfilePic() != null) {
            holder.image.setImageURI(item.getProfilePic());
        } else {
            // A card with no profile photo is cleared so a recycled card does not keep the last
            // user's photo.
            holder.image.setImageURI((String) null);
        }
        // It counts the profile photo plus the other photos, e.g. three other photos give four
        // dots.
        int imageCount = 1 + (item.getOtherImages() == null ? 0 : item.getOtherImages().size());
        holder.indicatorView.setCount(imageCount);

        holder.previousArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because cards can move after binding; the
                // callback returns the photo URL to show.
                showImage(holder, eventBack.prevImg(holder.getAdapterPosition(), holder, 0));
            }
        });
        holder.nextArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage(holder, eventBack.nextImg(holder.getAdapterPosition(), holder, 0));
            }
        });
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBack.openUserDetails(holder.getAdapterPosition(), holder.image);
            }
        });
        holder.dislikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBack.onDislike(holder.getAdapterPosition(), holder);
            }
        });
        holder.superLikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBack.onSuperLike(holder.getAdapterPosition(), holder);
            }
        });
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBack.onLike(holder.getAdapterPosition(), holder);
            }
        });
        holder.chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other buttons, it passes the user item itself, looked up at tap time.
                eventBack.openChatScreen(items.get(holder.getAdapterPosition()));
            }
        });
    }

    /**
     * A null image (only one photo) leaves the card as it is.
     */
    public final void showImage(CardViewHolder holder, String image) {
        // The card's image is changed only when the callback gives back a URL.
        if (image != null) {
            holder.image.setImageURI(image);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so additions or removals need a notify to be seen.
        return items.size();
    }
}
