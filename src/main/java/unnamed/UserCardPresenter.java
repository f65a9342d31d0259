/*
 * Mediates between a card list UI and UserItemList. The view registers through takeView, and the
 * adapter routes swipe, tap and image-navigation callbacks here. Ad items are kept out of like,
 * dislike, super-like, chat and profile actions, and the remaining actions are forwarded to the
 * attached UserCardView. openUserDetails records pendingPosition before opening a profile, so that
 * handleActivityResult can later apply the action chosen there to the same card. selectImage reads
 * userItems rather than dataRepository and tracks which picture of a user is shown, vibrating on
 * repeated attempts to move past either end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Discover.Model.AdapterCallback;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;
import com.elvovel.livestory.util.Exception.EmptyData;

import java.util.ArrayList;

/**
 * Description: UI logic for User Card Interface
 * Implements DiscoveryAdapter Listener
 */

public class UserCardPresenter implements DiscoveryAdapter, AdapterCallback {

    /**
     * Source for item lookups. Its items list is what insertItem changes and what isEmpty checks.
     */
    public UserItemList dataRepository;
    /**
     * Read only by selectImage, which indexes it directly by the adapter position.
     */
    public ArrayList<UserItemPojo> userItems;
    public PreferenceTaskDataSource preferences;
    /**
     * Image-navigation state shared across calls: the last opponent id, the current picture index
     * and the edge-hit counters for each direction.
     */
    public ImageIndicatorState indicateState;
    public Activity activity;
    public UserCardView view;
    /**
     * Card whose profile was opened. It is set in openUserDetails and reset to -1 by every
     * handleActivityResult call, whatever the outcome.
     */
    public int pendingPosition;

    @Override
    public void takeView(Object view) {
        this.view = (UserCardView) view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void attachListener() {
        if (view != null)
            view.setAdapterListen(this);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // request 142 is answered with the action chosen for the card at pendingPosition
        if (requestCode == 142 && resultCode == Activity.RESULT_OK) {
            // A -1 left by an earlier result means no card is waiting for an action.
            if (pendingPosition == -1) {
                return false;
            }
            // data must carry extras here, because the Bundle is used without a null check.
            Bundle result = data.getExtras();
            int res = result.getInt("result");
            if (res == 143) {
                if (view != null)
                    view.onLike(pendingPosition, null);
            } else if (res == 451) {
                if (view != null)
                    view.onSuperLike(pendingPosition, null);
            } else if (res == 431) {
                if (view != null)
                    view.onDislike(pendingPosition, null);
            } else if (res == 541) {
                if (view != null)
                    view.setChatListNeedToUpdate(true);
            }
            // Any other result value still consumes the pending position and returns true.
            pendingPosition = -1;
            return true;

        }
        // Other request codes and cancelled results also clear pendingPosition, so a later result
        // cannot act on a stale card.
        pendingPosition = -1;
        return false;
    }

    @Override
    public void resetVisibleCount() {
        if (view != null)
            view.onItemUpdated(5);
    }

    @Override
    public void notifyDataChanged() {
        if (view != null)
            view.onDataChanged();
    }

    @Override
    public Boolean getIsMile() {
        return preferences.getIsMile();
    }

    @Override
    public void onDeleteAd(int actualItemsLength, int position, RecyclerView.ViewHolder holder) {
        //Remove the ad view from adapter
        try {
            // With no view attached, the resulting NullPointerException is caught and printed.
            view.onSwipeAction(position, 2293, holder);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void isEmpty() {
        // Only an empty list notifies the view; a non-empty list does nothing.
        if (dataRepository.items.size() == 0) {
            if (view != null)
                view.onDataLoaded();
        }
    }

    @Override
    public void onRefresh() {
        if (view != null)
            view.onDataChanged();
    }

    @Override
    public void insertItem(UserItemPojo post) {
        if (post != null) {
            UserItemList repository = dataRepository;
            // Any exception from add is swallowed; out-of-range positions insert at the front.
            try {
                int actualPosition = post.item_actual_pos;
                // With 3 items, position 3 appends at the end, while 4 or -1 insert at index 0.
                if (actualPosition < 0 || actualPosition > repository.items.size()) {
                    repository.items.add(0, post);
                } else {
                    repository.items.add(actualPosition, post);
                }
            } catch (Exception e) {
                // the item is dropped when add fails
            }
            // The view is told the data changed even when the add failed.
            if (view != null)
                view.onDataChanged();
        }
    }

    @Override
    public void openChatScreen(UserItemPojo pojo) {
        // A null pojo is not rejected and is passed on to the view.
        if (pojo != null && pojo.isItemAd()) {
            return; // dont open chat screen if its an ad
        }
        if (view != null) {
            view.onUserItemAction(pojo);
        }
    }

    @Override
    public void onLike(int actualPosition, CardViewHolder holder) {
        UserItemPojo item = dataRepository.getItem(actualPosition);
        if (item != null && item.isItemAd()) {
            return; // dont like its an ad
        }
        if (view != null) {
            view.onLike(actualPosition, holder);
        }
    }

    @Override
    public void onDislike(int actualPosition, CardViewHolder holder) {
        UserItemPojo item = dataRepository.getItem(actualPosition);
        if (item != null && item.isItemAd()) {
            return; // dont dislike if its an ad
        }
        if (view != null) {
            view.onDislike(actualPosition, holder);
        }
    }

    @Override
    public void onSuperLike(int actualPosition, CardViewHolder holder) {
        UserItemPojo item = dataRepository.getItem(actualPosition);
        // Unlike onLike and onDislike, a position with no item returns here without reaching the
        // view.
        if (item != null) {
            if (item.isItemAd()) {
                return; // dont superlike its an ad
            }
            if (view != null) {
                view.onSuperLike(actualPosition, holder);
            }
        }
    }

    @Override
    public String nextImg(int position, CardViewHolder holder, int invalidPosition) {
        // selectImage reads direction 2 as next and 1 as previous.
        holder.indicatorView.setSelected(holder.indicatorView.getSelection() + 1);
        return selectImage(position, 2, invalidPosition);
    }

    @Override
    public String prevImg(int position, CardViewHolder holder, int invalidPosition) {
        holder.indicatorView.setSelected(holder.indicatorView.getSelection() - 1);
        return selectImage(position, 1, invalidPosition);
    }

    @Override
    public void openUserDetails(int position, View animView) {
        try {
            UserItemPojo item = dataRepository.getItem(position);
            if (item != null && item.isItemAd()) {
                return;
            }
            String itemString;
            try {
                // The item is read straight from items, so an out-of-range position throws and
                // becomes EmptyData, which the outer catch prints.
                UserItemPojo selected = dataRepository.items.get(position);
                if (selected == null) {
                    throw new EmptyData("CoinData is empty!");
                }
                itemString = dataRepository.repository.getGson().toJson(selected);
            } catch (Exception e) {
                throw new EmptyData("CoinData is empty!");
            }
            if (view != null) {
                // Set only when a view exists to open the profile, so handleActivityResult acts on
                // this card.
                pendingPosition = position;
                view.openUserProfile(itemString, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void vibrate() {
        // getSystemService can return null, hence the check before vibrating.
        Vibrator v = (Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null)
            v.vibrate(30);
    }


    public final String selectImage(int position, int nextPrev, int invalidPosition) {
        String image = null;
        // A negative position returns null without touching the state.
        if (position > -1) {
            UserItemPojo item = userItems.get(position);
            ImageIndicatorState state = indicateState;
            String opponentId = item.getOpponentId();
            String lastOpponentId = state.opponentId;
            // another user resets the indicator and the edge counters
            if (lastOpponentId == null || !opponentId.equals(lastOpponentId)) {
                // The caller's invalidPosition becomes the starting index. For example, with -1
                // the first next move shows index 0.
                state.currentPosition = invalidPosition;
                state.nextEdgeHits = 0;
                state.prevEdgeHits = 0;
            }
            state.opponentId = item.getOpponentId();
            Log.d("ImageIndicatorHelper", "getVibrateState: " + state.prevEdgeHits + " " + state.nextEdgeHits);
            // The profile picture is put first, so index 0 is always the profile picture and the
            // other images follow.
            ArrayList<String> images = new ArrayList<>(item.getOtherImages());
            images.add(0, item.getProfilePic());
            // With only the profile picture, the method returns null and leaves the position
            // unchanged.
            if (images.size() != 1) {
                int lastIndex = images.size() - 1;
                Log.i("ImageIndicatorHelper", "getImageUser: Image Count" + lastIndex);
                if (nextPrev == 2) {
                    // Moving forward clears the backward counter, so edge hits only build up over
                    // consecutive moves in one direction.
                    state.prevEdgeHits = 0;
                    state.currentPosition++;
                    Log.i("ImageIndicatorHelper", "currentIndicatorPosition:Next " + state.currentPosition);
                    // vibrates from the second try to move past the last image
                    if (state.currentPosition >= lastIndex && ++state.nextEdgeHits > 1) {
                        ((Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(30L);
                    }
                    // With 3 images (lastIndex 2) at position 1, next reaches 2 and sets
                    // nextEdgeHits to 1 without vibrating. Next again gives 3, sets hits to 2 and
                    // vibrates, and this line clamps back to 2.
                    if (state.currentPosition >= lastIndex) {
                        state.currentPosition = lastIndex;
                    }
                    state.currentImage = images.get(state.currentPosition);
                } else if (nextPrev == 1) {
                    state.nextEdgeHits = 0;
                    state.currentPosition--;
                    Log.i("ImageIndicatorHelper", "currentIndicatorPosition:Prev" + state.currentPosition);
                    // vibrates from the second try to move before the first image
                    if (state.currentPosition <= 0 && ++state.prevEdgeHits > 1) {
                        ((Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(30L);
                    }
                    // Going back from 1 reaches 0 and counts the first edge hit. The next back
                    // move gives -1, vibrates and is clamped here to 0.
                    if (state.currentPosition < 0) {
                        state.currentPosition = 0;
                    }
                    state.currentImage = images.get(state.currentPosition);
                }
                // The result stays in state.currentImage, so a direction other than 1 or 2 returns
                // the image stored by an earlier call.
                image = state.currentImage;
            }
        }
        return image;
    }
}
