/*
 * Callbacks the card presenter uses to drive the stack. It registers an adapter callback, reports
 * like, dislike and superlike results with the card's holder, forwards swipe actions by position
 * and direction, and signals data loads, item updates, opening a profile and the coin animation.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.home.Discover.Model.AdapterCallback;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;

/**
 * The Discover card stack as its card presenter drives it.
 */
public interface UserCardView {

    void setAdapterListen(AdapterCallback callback);

    void onLike(int id, CardViewHolder holder);

    void onDislike(int id, CardViewHolder holder);

    void onSuperLike(int id, CardViewHolder holder);

    void onSwipeAction(int position, int direction, RecyclerView.ViewHolder holder);

    void setChatListNeedToUpdate(boolean needToUpdate);

    void onItemUpdated(int id);

    void onDataChanged();

    void onDataLoaded();

    void onUserItemAction(UserItemPojo pojo);

    void openUserProfile(String opponentId, View sharedView);

    void playCoinAnimation();
}
