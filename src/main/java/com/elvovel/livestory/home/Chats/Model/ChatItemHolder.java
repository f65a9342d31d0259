/*
 * Holds the views of one chat list row and forwards its clicks. The constructor binds the
 * annotated fields through ButterKnife, then finds the swipe layout, the front layout and the
 * action views directly, applies fonts, and registers this holder as click listener of the
 * container, the front layout and the report, block and unmatch views. Every click goes to the
 * ItemViewCallBack with the current adapter position, so the receiver tells actions apart by the
 * clicked view's id. While the row slides, a shadow view behind it is shown once the offset passes
 * 0.3 and hidden below that.
 */
package com.elvovel.livestory.home.Chats.Model;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;
import com.elvovel.livestory.util.CustomView.SwipeRevealLayout;

import unnamed.FontManager;
import unnamed.StringHelper;

public class ChatItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.container_rl)
    public RelativeLayout rlContainer;
    @BindView(R.id.user_profile_pic)
    public SimpleDraweeView ivUserProfilePic;
    @BindView(R.id.user_status_dot)
    public ImageView ivOnlineStatusDot;
    @BindView(R.id.iv_unmatch_user)
    public ImageView ivUnmatchUser;
    @BindView(R.id.secretLockIv)
    public ImageView ivSecretLock;

    @BindView(R.id.newMessage)
    public TextView tvNewMessage;
    @BindView(R.id.newMessageTime)
    public TextView tvNewMessageTime;
    @BindView(R.id.newMessageDate)
    public TextView tvNewMessageDate;
    @BindView(R.id.rl)
    public RelativeLayout rlCount;
    @BindView(R.id.newMessageCount)
    public TextView tvNewMessageCount;
    @BindView(R.id.storeName)
    public TextView tvStoreName;
    @BindView(R.id.tick)
    public AppCompatImageView ivTick;
    @BindView(R.id.iv_super_liked_me)
    public ImageView ivSuperlikedMe;

    /**
     * Public so the adapter can restore and track this row's open or closed state.
     */
    public final SwipeRevealLayout swipe_layout;
    private final FrameLayout frontLayout;
    private final View deleteLayout;

    public final TextView block_text;
    public final TextView unmatch_text;
    /**
     * May be null, in which case clicks are ignored.
     */
    private final ItemViewCallBack callBack;


    public ChatItemHolder(View view, FontManager typeFaceManager, ItemViewCallBack callBack) {
        super(view);
        // Must run before the next lines, because rlContainer and the other annotated fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        this.callBack = callBack;
        rlContainer.setOnClickListener(this);
        swipe_layout = (SwipeRevealLayout) view.findViewById(R.id.swipe_layout);

        swipe_layout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onSlide(SwipeRevealLayout view, float slideOffset) {
                // Exceptions raised while updating the shadow are discarded, so the slide itself
                // goes on.
                try {
                    handelView(view, slideOffset);
                } catch (Exception e) {

                }
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {

            }

            @Override
            public void onOpened(SwipeRevealLayout view) {

            }
        });

        frontLayout = (FrameLayout) view.findViewById(R.id.front_layout);
        frontLayout.setOnClickListener(this);
        deleteLayout = view.findViewById(R.id.delete_layout);
        block_text =
                (TextView) StringHelper.setBoldTypefaceAndFind(
                        typeFaceManager,
                        (TextView) view.findViewById(R.id.report_text),
                        view,
                        R.id.block_text);
        unmatch_text =
                (TextView) StringHelper.setBoldTypefaceAndFind(
                        typeFaceManager,
                        block_text,
                        view,
                        R.id.unmatch_text);
        // unmatch_text is given the bold face here explicitly.
        unmatch_text.setTypeface(typeFaceManager.getCircularAirBold());
        view.findViewById(R.id.report_view).setOnClickListener(this);
        view.findViewById(R.id.block_view).setOnClickListener(this);
        view.findViewById(R.id.unmatched_view).setOnClickListener(this);
        tvStoreName.setTypeface(typeFaceManager.getCircularAirBold());
        tvNewMessage.setTypeface(typeFaceManager.getCircularAirBook());
        tvNewMessageCount.setTypeface(typeFaceManager.getCircularAirBook());
        tvNewMessageDate.setTypeface(typeFaceManager.getCircularAirBook());
        tvNewMessageTime.setTypeface(typeFaceManager.getCircularAirBook());

    }

    /**
     * The offset test is strict: 0.5 shows the shadow, while exactly 0.3 hides it. Visibility is
     * only set when it differs, so repeated slide events at the same side of 0.3 cause no extra
     * view updates.
     */
    private void handelView(SwipeRevealLayout view, float slideOffset) {
        RelativeLayout backShadowView = view.findViewById(R.id.back_shadow_view);
        if (slideOffset > 0.3) {
            if (backShadowView.getVisibility() != View.VISIBLE) {
                backShadowView.setVisibility(View.VISIBLE);
            }
        } else {
            if (backShadowView.getVisibility() != View.INVISIBLE) {
                backShadowView.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onClick(View v) {

        if (callBack != null) {
            // The position may be RecyclerView.NO_POSITION (-1) when the holder is no longer tied
            // to an item, so the receiver has to handle that value.
            callBack.onViewItemCallBack(v, getAdapterPosition());
        }

    }
}
