/*
 * Shows discovery users as a swipeable stack of cards in a RecyclerView and turns like, dislike
 * and super-like actions into programmatic swipes. onViewCreated must run first: it binds the
 * views, hands this view to the presenter in resultHandler, and builds the layout manager and the
 * SwipeTouchHelper that every later swipe goes through. Each user action does nothing while
 * userGate reports no connection. Otherwise the matching indicator on the card is made fully
 * visible and the card is swiped away. During a drag, updateIndicators sets indicator opacity from
 * the drag distance divided by centerX, and two dialog methods handle the coin and free super-like
 * prompts.
 */
package com.elvovel.livestory.home.Discover.ListFrg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Discover.Model.AdapterCallback;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;
import com.elvovel.livestory.home.HomeModel.HomeAnimation;
import com.elvovel.livestory.userProfile.UserProfilePage;
import com.elvovel.livestory.util.SwipeableLayoutManager.SwipeableLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.BaseFragment;
import unnamed.CardViewHolder;
import unnamed.ChatListController;
import unnamed.DiscoveryAdapter;
import unnamed.DiscoveryListAdapter;
import unnamed.DiscoveryPresenter;
import unnamed.FreeSuperLikeCallback;
import unnamed.NetworkChecker;
import unnamed.SpendCoinsCallback;
import unnamed.SpendCoinsDialog;
import unnamed.SwipeCallback;
import unnamed.SwipeListener;
import unnamed.SwipeTouchHelper;
import unnamed.UserCardView;

public class ListDataViewFrg extends BaseFragment implements UserCardView {
    /**
     * Set by the generated ListDataViewFrg_ViewBinding when ButterKnife.bind runs in
     * onViewCreated, so it is null before that call and again after unbind.
     */
    @BindView(R.id.item_list)
    public RecyclerView item_list;

    @BindView(R.id.fl_coin_one)
    public FrameLayout flCoinOne;
    @BindView(R.id.fl_coin_two)
    public FrameLayout flCoinTwo;
    @BindView(R.id.fl_coin_three)
    public FrameLayout flCoinThree;
    @BindView(R.id.tv_coin)
    public TextView tvCoin;
    public HomeAnimation homeAnimation;
    public Unbinder unbinder;
    /**
     * Checked first in onSwipeAction, onLike, onDislike and onSuperLike; when it reports no
     * connection those calls return without touching the cards.
     */
    public NetworkChecker userGate;
    /**
     * Receives this view in onViewCreated and gets the first chance to handle every activity
     * result.
     */
    public DiscoveryAdapter resultHandler;
    public boolean needsUpdate = false;
    public ChatListController chatManager;
    public DiscoveryListAdapter adapter;
    public DiscoveryPresenter actionController;
    public Activity activity;
    public PreferenceTaskDataSource preferenceTaskDataSource;

    public static final int DEFAULT_STATE = 0;
    /**
     * Horizontal midpoint of the list in its parent's coordinates, used as the drag distance at
     * which like and unlike indicators reach full opacity.
     */
    public float centerX;
    public ArrayList<UserItemPojo> items;
    /**
     * Created in onViewCreated; every like, dislike and super-like, whether from a button or from
     * onSwipeAction, ends in its swipeTo.
     */
    public SwipeTouchHelper itemTouchHelper;
    /**
     * One dialog instance shared by both prompt methods, whose isAdded check stops a second prompt
     * from opening while one is showing.
     */
    public SpendCoinsDialog dialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before any use of item_list below, because the bound fields are null until
        // this call.
        unbinder = ButterKnife.bind(this, view);
        resultHandler.takeView(this);
        resultHandler.attachListener();


        item_list.setHasFixedSize(true);
        // With no item animator, no default add, remove or change animations run on the cards.
        item_list.setItemAnimator(null);

        // Passes the declared layout height, not a measured one, so a match or wrap setting
        // arrives as its negative constant rather than pixels.
        adapter.setItemHeight(item_list.getLayoutParams().height);

        SwipeableLayoutManager layoutManager = new SwipeableLayoutManager()
                .setStackSize(20)
                .setAnimationDuration(500)
                .setVisibleItemCount(3)
                .setSwipeThreshold(0.1f)
                .setScrollOffset(0);

        SwipeCallback support = new SwipeCallback(new SwipeListener(this));

        itemTouchHelper = new SwipeTouchHelper(support);

        // The helper's swipeTo calls act on item_list only after this attach.
        itemTouchHelper.attachToRecyclerView(item_list);


        item_list.setLayoutManager(layoutManager);
        item_list.setAdapter(adapter);

        // With the list at x = 0 and 1080 px wide, centerX is 540; the integer division drops the
        // half pixel for odd widths. Before layout the width can still be 0, which is why
        // updateIndicators recomputes the value.
        centerX = item_list.getX() + (item_list.getWidth() / 2);
    }

    @Override
    public void onUserItemAction(UserItemPojo pojo) {
        actionController.initChat(pojo);
    }

    @Override
    public void onDataLoaded() {
        actionController.getUsers();
    }

    @Override
    public void playCoinAnimation() {
        homeAnimation.startCoinAnimation(tvCoin, flCoinOne, flCoinTwo, flCoinThree);
    }

    /**
     * id is an adapter position and also indexes items, so it must be in range of items. Mode 1, 2
     * and 3 pick like, unlike and super-like. resetAll shows the chosen indicator at full opacity,
     * and any mode other than 1 or 2 falls to super-like. resetMode fades all three out over 150
     * ms, and otherwise the drag values set the opacity.
     */
    public final void updateIndicators(int id, int mode, boolean resetMode, float alpha_value, float alpha_superLike, boolean resetAll) {
        if (items.get(id).isItemAd()) {
            return;
        }

        // check for null holder
        if (item_list.findViewHolderForAdapterPosition(id) == null) {
            return;
        }

        // The holder is looked up again for each indicator; requireNonNull relies on the null
        // check above still holding.
        ImageView likeIndicator = Objects.requireNonNull(item_list.findViewHolderForAdapterPosition(id))
                .itemView.findViewById(R.id.img_like_indicator);
        ImageView unlikeIndicator = Objects.requireNonNull(item_list.findViewHolderForAdapterPosition(id))
                .itemView.findViewById(R.id.img_unlike_indicator);
        ImageView superLikeIndicator = Objects.requireNonNull(item_list.findViewHolderForAdapterPosition(id))
                .itemView.findViewById(R.id.img_superlike_indicator);

        // Recomputed on every call so the value reflects the list's current position and width.
        centerX = item_list.getX() + (item_list.getWidth() / 2);

        if (resetAll) {
            if (mode == 1) {
                likeIndicator.setAlpha((float) 1);
            } else if (mode == 2) {
                unlikeIndicator.setAlpha((float) 1);
            } else {
                superLikeIndicator.setAlpha((float) 1);
            }
            return;
        }

        if (resetMode) {
            likeIndicator.animate()
                    .alpha(0.f)
                    .setDuration(150)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            unlikeIndicator.animate()
                    .alpha(0.f)
                    .setDuration(150)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            superLikeIndicator.animate()
                    .alpha(0.f)
                    .setDuration(150)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
        } else {
            if (mode == 1) {
                // Opacity is drag distance over centerX, with the sign dropped: with centerX 540,
                // a drag of -270 or 270 gives 0.5 and a drag of 540 gives 1.0.
                likeIndicator.setAlpha(Math.abs(alpha_value) / centerX);
            } else if (mode == 2) {
                unlikeIndicator.setAlpha(Math.abs(alpha_value) / centerX);
            } else if (mode == 3) {
                // Super-like opacity starts 0.2 lower, so with centerX 540 a drag of 108 gives 0.0
                // and a drag of 540 gives 0.8.
                superLikeIndicator.setAlpha((Math.abs(alpha_superLike) / centerX) - 0.2f);
            }
        }
    }

    @Override
    public void setAdapterListen(AdapterCallback callback) {
        adapter.setEventBack(callback);
    }

    @Override
    public void setChatListNeedToUpdate(boolean needToUpdate) {
        chatManager.setNeedToUpdateChat(needToUpdate);
    }

    @Override
    public void onItemUpdated(int id) {
        // Ignores id and rebinds the whole list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openUserProfile(String opponentId, View sharedView) {
        Intent intent = new Intent(activity, UserProfilePage.class);
        Bundle bundle = new Bundle();
        bundle.putString("user_Data", opponentId);
        intent.putExtras(bundle);
        // Request code 142 comes back through onActivityResult, where resultHandler sees it first.
        startActivityForResult(intent, 142);
    }

    @Override
    public void onSwipeAction(int position, int direction, RecyclerView.ViewHolder b0) {
        if (!userGate.isConnected()) {
            return;
        }

        // Any other direction value is ignored; the three swipe values match those used by
        // onDislike, onLike and onSuperLike.
        if (direction == 2293) {
            // Dislike
            itemTouchHelper.swipeTo(b0, 4);
        } else if (direction == 2295) {
            // Like
            itemTouchHelper.swipeTo(b0, 8);
        } else if (direction == 2294) {
            // SuperLike
            itemTouchHelper.swipeTo(b0, 1);
        }
    }

    @Override
    public void onDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs only when the presenter reports it did not handle the result.
        if (!resultHandler.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_data_view_frg, container, false);
    }

    @Override
    public void onDestroy() {
        // Nulls the bound view fields through the generated binding.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onLike(int id, CardViewHolder superHolderView) {
        if (!userGate.isConnected()) {
            return;
        }

        // resetAll with mode 1 sets the like indicator to full opacity at once, so the card shows
        // it as it leaves; the two drag values are unused on this path.
        updateIndicators(id, 1, false, 0, 0, true);

        CardViewHolder holder = superHolderView;

        // Callers may pass no holder; the card at adapter position id is then looked up, and the
        // lookup yields null when that position has no laid-out view.
        if (holder == null) {
            holder = (CardViewHolder) item_list.findViewHolderForAdapterPosition(id);
        }

        // Same swipe value that onSwipeAction uses for a like.
        itemTouchHelper.swipeTo(holder, 8);
    }

    @Override
    public void onDislike(int id, CardViewHolder superHolderView) {
        if (!userGate.isConnected()) {
            return;
        }

        // Mode 2 puts the unlike indicator at full opacity before the swipe.
        updateIndicators(id, 2, false, 0, 0, true);

        CardViewHolder holder = superHolderView;

        if (holder == null) {
            holder = (CardViewHolder) item_list.findViewHolderForAdapterPosition(id);
        }

        // Same swipe value that onSwipeAction uses for a dislike.
        itemTouchHelper.swipeTo(holder, 4);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onSuperLike(int id, CardViewHolder superHolderView) {
        if (!userGate.isConnected()) {
            return;
        }

        // Mode 3 falls to the super-like branch of the resetAll path.
        updateIndicators(id, 3, false, 0, 0, true);

        CardViewHolder holder = superHolderView;

        if (holder == null) {
            holder = (CardViewHolder) item_list.findViewHolderForAdapterPosition(id);
        }

        // Same swipe value that onSwipeAction uses for a super-like.
        itemTouchHelper.swipeTo(holder, 1);
    }

    @SuppressLint("StringFormatInvalid")
    public final void showSpendCoinsDialog(UserItemPojo item, Boolean freeUser) {
        // Returns at once if the shared dialog is already showing, leaving the item and the card
        // untouched.
        if (dialog.isAdded()) {
            return;
        }

        dialog.setTitle(null);

        // The cost text is formatted with the literal "100", not read from the item.
        dialog.setMessage(activity.getResources().getString(R.string.superlike_spend_coins, "100"));

        dialog.setRightSideAdVisibility(true);

        dialog.show(getParentFragmentManager(), "Dialog");

        // Only for a non-free user are the item stored and its card put back until the dialog is
        // answered, and this runs right after show is called.
        if (!freeUser) {
            actionController.setLastPerford(item);
            chatManager.revertUserAction(item.getOpponentId());
        }

        // The callback receives this fragment and the same item the prompt was shown for.
        dialog.setCallbackListener(new SpendCoinsCallback(this, item));
    }

    public final void showFreeSuperLikeDialog(UserItemPojo item, Boolean freeUser) {
        // Same guard as in showSpendCoinsDialog, since both prompts share one dialog.
        if (dialog.isAdded()) {
            return;
        }

        dialog.setTitle(activity.getResources().getString(R.string.free_text));
        dialog.setMessage(activity.getResources().getString(R.string.user_rights_left_superlike_dialog_message));

        dialog.setRightSideAdVisibility(true);

        dialog.show(getParentFragmentManager(), "Dialog");

        // Same bookkeeping as in showSpendCoinsDialog: for a non-free user the item is recorded
        // and its action reverted.
        if (!freeUser) {
            actionController.setLastPerford(item);
            chatManager.revertUserAction(item.getOpponentId());
        }

        dialog.setCallbackListener(new FreeSuperLikeCallback(this, item));
    }
}
