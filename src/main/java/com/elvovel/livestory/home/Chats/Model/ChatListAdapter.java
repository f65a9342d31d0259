/*
 * Shows a list of ChatListItem entries as swipeable chat rows and turns row clicks into
 * ChatAdapterItemCallback actions. onCreateViewHolder inflates a row and gives it the one
 * ItemViewCallBack built in the constructor. onBindViewHolder restores the row's swipe state from
 * a SwipeBinderHelper keyed by position, then fills names, images, date, time and unread count
 * from the item. The callback reads item_list when a click happens to choose between block and
 * unblock or unmatch and delete. Until setItemCallback is called, clicks do nothing.
 */
package com.elvovel.livestory.home.Chats.Model;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.elvovel.livestory.MqttChat.Utilities.Utilities;
import com.elvovel.livestory.R;
import com.elvovel.livestory.util.CustomView.SwipeRevealLayout;

import java.util.ArrayList;

import unnamed.SwipeDragStateListener;
import unnamed.FontManager;
import unnamed.StringHelper;
import unnamed.SwipeBinderHelper;

public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final FontManager typeFaceManager;
    /**
     * Held as passed in rather than copied, so changes the caller makes to the list are what
     * getItemCount and the click handler see.
     */
    private final ArrayList<ChatListItem> item_list;
    /**
     * Shared by all rows: maps each position key to its swipe layout, its stored swipe state and
     * whether its drag is locked.
     */
    private final SwipeBinderHelper binderHelper = new SwipeBinderHelper();
    private ItemViewCallBack callBack;
    private ChatAdapterItemCallback adapterItemCallback;
    /**
     * Border color for matched users' pictures, read from color_gray_1.
     */
    public final int whiteColor;
    /**
     * Border color for pictures of users who are not matched.
     */
    public final int goldColor;

    public ChatListAdapter(Context mContext, ArrayList<ChatListItem> item_list, FontManager fontManagerImpl) {
        this.mContext = mContext;
        this.item_list = item_list;
        this.typeFaceManager = fontManagerImpl;
        // Must run before any holder is created, because onCreateViewHolder hands this one
        // callback to every row.
        intiCallback();
        whiteColor =
                this.mContext.getColor(
                        R.color.color_gray_1);
        goldColor =
                this.mContext.getColor(
                        R.color.golden_color);
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return item_list.size();
    }

    @Override
    public long getItemId(int position) {
        // Keeps the default, so the adapter reports no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default, so every row has the same view type and uses the same layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChatItemHolder) {
            // Any exception thrown while binding is discarded, so that row keeps whatever the
            // recycled views showed before.
            try {
                handelView((ChatItemHolder) holder);
            } catch (Exception e) {

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is.
        View item_view = StringHelper.inflateLayout(parent, R.layout.chatlist_item_layout, parent, false);
        return new ChatItemHolder(item_view, typeFaceManager, callBack);
    }

    private void handelView(ChatItemHolder holder) {
        // The position is read from the holder, which matches the bound position while this method
        // runs.
        int item_pos = holder.getAdapterPosition();
        SwipeRevealLayout swipe_layout = holder.swipe_layout;
        // The key is the position as text, so position 3 is stored under "3".
        String key = "" + item_pos;
        // bind the swipe layout to its position so its open/closed state survives recycling
        if (swipe_layout.layoutCount < 2) {
            swipe_layout.requestLayout();
        }
        // A recycled layout may still be stored under its old position's key; removing that entry
        // keeps each layout under one key only.
        binderHelper.layoutMap.values().remove(swipe_layout);
        binderHelper.layoutMap.put(key, swipe_layout);
        // Any drag or settle animation left from the previous binding is stopped before the stored
        // state is applied.
        swipe_layout.aborted = true;
        swipe_layout.dragHelper.abort();
        swipe_layout.setDragStateChangeListener(new SwipeDragStateListener(binderHelper, key, swipe_layout));
        // A position seen for the first time is recorded with state 0 and shown closed.
        if (!binderHelper.stateMap.containsKey(key)) {
            binderHelper.stateMap.put(key, 0);
            swipe_layout.close(false);
        } else {
            int state = binderHelper.stateMap.get(key);
            // Stored states 0, 1 and 4 show the row closed; any other value opens it, with no
            // animation either way.
            if (state != 0 && state != 1 && state != 4) {
                swipe_layout.open(false);
            } else {
                swipe_layout.close(false);
            }
        }
        // Dragging is disabled for rows whose key is in lockedKeys.
        swipe_layout.setLockDrag(binderHelper.lockedKeys.contains(key));
        ChatListItem user_item = item_list.get(item_pos);
        // The label follows the same flag the click handler checks, so the text shown matches the
        // action that runs.
        if (user_item.isBlockedByMe()) {
            holder.block_text.setText(R.string.unblock_text);
        } else {
            holder.block_text.setText(R.string.block_text);
        }

        // Matched users get the unmatch label, others the delete label, in step with the
        // unmatched_view branch of the click handler.
        if (user_item.isMatchedUser()) {
            holder.unmatch_text.setText(R.string.unmatch_text);
        } else {
            holder.unmatch_text.setText(R.string.delete_text);
        }

        if (user_item.isSecretChat()) {
            holder.ivSecretLock.setVisibility(View.GONE);
        } else {
            holder.ivSecretLock.setVisibility(View.GONE);
        }

        if (user_item.isUserOnline()) {
            holder.ivOnlineStatusDot.setImageResource(R.drawable.online_dot);
        } else {
            // Resource 0 clears the image, so offline users show no dot.
            holder.ivOnlineStatusDot.setImageResource(0);
        }

        // setRoundAsCircle makes the picture a circle despite the 5 corner radius; matched users
        // get a 5-pixel border in whiteColor and the unmatch icon hidden, other users a gold
        // border and the icon shown.
        if (user_item.isMatchedUser()) {
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
            roundingParams.setBorder(whiteColor, 5.0f);
            roundingParams.setRoundAsCircle(true);
            holder.ivUserProfilePic.getHierarchy().setRoundingParams(roundingParams);
            holder.ivUnmatchUser.setVisibility(View.GONE);
        } else {
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
            roundingParams.setBorder(goldColor, 5.0f);
            roundingParams.setRoundAsCircle(true);
            holder.ivUserProfilePic.getHierarchy().setRoundingParams(roundingParams);
            holder.ivUnmatchUser.setVisibility(View.VISIBLE);
        }

        if (user_item.isSuperlikedMe()) {
            holder.ivSuperlikedMe.setVisibility(View.GONE);
        } else {
            holder.ivSuperlikedMe.setVisibility(View.GONE);
        }

        holder.tvStoreName.setText(user_item.getReceiverName());
        holder.tvNewMessage.setText(user_item.getNewMessage());
        try {
            // The stored message time is converted from GMT and formatted; if its first eight
            // characters equal those of the current GMT timestamp, string_207 is shown, and if
            // they are one less as integers, string_208 is shown.
            String created_ts = Utilities.formatDate(Utilities.tsFromGmt(user_item.getNewMessageTime()));
            if (user_item
                    .getNewMessageTime()
                    .substring(0, 8)
                    .equals(Utilities.tsInGmt().substring(0, 8))) {
                holder.tvNewMessageDate.setText(R.string.string_207);
            } else if (Integer.parseInt(Utilities.tsInGmt().substring(0, 8)) - Integer.parseInt(user_item.getNewMessageTime().substring(0, 8))
                    == 1) {
                holder.tvNewMessageDate.setText(R.string.string_208);
            } else {
                // Otherwise characters 9 to 23 of the formatted timestamp are shown, and the first
                // nine characters give the time converted to 12-hour form below.
                holder.tvNewMessageDate.setText(created_ts.substring(9, 24));
            }
            String time12Hr = Utilities.convert24to12hourformat(created_ts.substring(0, 9));
            holder.tvNewMessageTime.setText(time12Hr);
            if (user_item.hasNewMessage()) {
                // The count is a string parsed here: only a positive value shows the badge, while
                // zero or a negative value hides it. A non-numeric count throws
                // NumberFormatException, which this block does not catch, so it ends the whole
                // bind.
                if (Integer.parseInt(user_item.getNewMessageCount()) > 0) {
                    holder.tvNewMessageCount.setText(user_item.getNewMessageCount());
                    holder.rlCount.setVisibility(View.VISIBLE);
                } else {
                    holder.tvNewMessageCount.setText("");
                    holder.rlCount.setVisibility(View.GONE);
                }
            } else {
                holder.tvNewMessageCount.setText("");
                holder.rlCount.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The picture is set from a non-empty URI and cleared otherwise.
        if (user_item.getReceiverImage() != null && !user_item.getReceiverImage().isEmpty()) {
            holder.ivUserProfilePic.setImageURI(Uri.parse(user_item.getReceiverImage()));
        } else {
            holder.ivUserProfilePic.setImageURI((Uri) null);
        }
        // The tick is hidden on every row.
        holder.ivTick.setVisibility(View.GONE);
    }

    /**
     * Can be set or replaced at any time, since the click handler reads this field on each click.
     */
    public void setItemCallback(ChatAdapterItemCallback adapterItemCallback) {
        this.adapterItemCallback = adapterItemCallback;
    }

    private void intiCallback() {
        callBack =
                (view, pos) -> {
                    // Dispatch is by the clicked view's id; clicks on other registered views, such
                    // as the front layout, match no case and do nothing.
                    switch (view.getId()) {
                        case R.id.container_rl:
                            if (adapterItemCallback != null) {
                                // The position is passed on unchanged, even when it is
                                // NO_POSITION.
                                adapterItemCallback.initiateChat(pos);
                            }

                            break;
                        case R.id.report_view:
                            if (adapterItemCallback != null) {
                                adapterItemCallback.reportUser(pos);
                            }
                            break;
                        case R.id.block_view:
                            // Block and unmatch need the item, so NO_POSITION (-1) stops here
                            // before item_list.get would fail.
                            if (pos == RecyclerView.NO_POSITION) {
                                break;
                            }
                            // Read from the current item when clicked, so a block state changed
                            // since binding still picks the right action.
                            if (item_list.get(pos).isBlockedByMe()) {
                                if (adapterItemCallback != null) {
                                    adapterItemCallback.unBlockUser(pos);
                                }
                            } else {
                                if (adapterItemCallback != null) {
                                    adapterItemCallback.blockUser(pos);
                                }
                            }
                            break;
                        case R.id.unmatched_view:
                            if (pos == RecyclerView.NO_POSITION) {
                                break;
                            }
                            if (item_list.get(pos).isMatchedUser()) {
                                if (adapterItemCallback != null) {
                                    adapterItemCallback.unMatchActiveUser(pos);
                                }
                            } else {
                                if (adapterItemCallback != null) {
                                    adapterItemCallback.deleteActiveUserChat(pos);
                                }
                            }
                            break;
                    }
                };
    }
}
