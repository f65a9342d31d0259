/*
 * Shows a list of ChatListData items as RecyclerView rows, each with a picture, first name, online
 * dot and superlike marker. Rows are inflated from one layout into MatchedItemHolder, which
 * receives an internal ItemClickCallback. That callback forwards taps on the parent view to the
 * MatchAdapterCallback set through setAAdapterCallBack. The adapter reads the list passed to its
 * constructor directly, so changes the caller makes to that list appear once the adapter is
 * notified.
 */
package com.elvovel.livestory.home.Chats.Model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.elvovel.livestory.R;

import java.util.ArrayList;

import unnamed.FontManager;
import unnamed.ItemClickCallback;
import unnamed.StringHelper;

public class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final FontManager typeFaceManager;
    /**
     * This is the same list object the caller passed in; the adapter never adds to it or removes
     * from it.
     */
    private final ArrayList<ChatListData> items;
    private MatchAdapterCallback adapterCallBack;
    private ItemClickCallback callBack; //internal callback
    /**
     * Row colors are looked up once, in the constructor, rather than on every bind.
     */
    public final int whiteColor,superlikedBlueColor,boostItemColor;

    public MatchListAdapter(Context context, ArrayList<ChatListData> data, FontManager typeFaceManager) {
        this.context = context;
        this.items = data;
        this.typeFaceManager = typeFaceManager;
        // The click lambda reads adapterCallBack at tap time, so it can be built before the
        // callback is set and later setAAdapterCallBack calls still take effect.
        intiCallback();
        whiteColor =  context.getResources().getColor(R.color.white);
        superlikedBlueColor = context.getResources().getColor(R.color.chat_superliked_blue);
        boostItemColor  = context.getResources().getColor(R.color.golden_color);
    }

    private void initializedHolderData(MatchedItemHolder viewHolder, int position){
        ChatListData item = items.get(position);
        if(!item.isForBoost() || position != 0 ){//A boost item at the first position is left unbound

            // Reset views before binding (for recycling)
            viewHolder.superLikedMeIcon.setImageResource(R.drawable.super_likes_chat);

            viewHolder.user_image.setImageURI(item.getProfilePic());
            viewHolder.user_name.setText(item.getFirstName());

            if(item.getOnlineStatus() == 1){ //User is online
                viewHolder.user_status_dot.setImageResource(R.drawable.online_dot);
            }else {
                // Resource id 0 clears the image, so a recycled holder never keeps an old online
                // dot.
                viewHolder.user_status_dot.setImageResource(0);
            }

            if(item.getSuperlikedMe() == 1){//If user super liked me
                // Rounding as a circle takes over from the corner radius, and the 5f border width
                // draws the ring around the photo.
                RoundingParams params = RoundingParams.fromCornersRadius(5f);
                params.setBorder(superlikedBlueColor,5f);
                params.setRoundAsCircle(true);
                viewHolder.user_image.getHierarchy().setRoundingParams(params);
                viewHolder.superLikedMeIcon.setVisibility(View.VISIBLE);
            }
            else {//User
                RoundingParams params = RoundingParams.fromCornersRadius(5f);
                params.setBorder(superlikedBlueColor, 5f);
                params.setRoundAsCircle(true);
                viewHolder.user_image.getHierarchy().setRoundingParams(params);
                viewHolder.superLikedMeIcon.setVisibility(View.GONE);
            }
        }

    }

    private void intiCallback() {
        callBack = (viewId, position) -> {
            if(adapterCallBack != null){
                // Only taps reported for R.id.parent_view open a chat; any other view id is
                // ignored.
                switch (viewId) {
                    case R.id.parent_view:
                        if(adapterCallBack != null){
                            adapterCallBack.openChat(position);
                        }
                    break;
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view  = StringHelper.inflateLayout(parent, R.layout.matclist_item, parent, false);
        return new MatchedItemHolder(view, typeFaceManager,callBack);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // An exception from binding, including one from a holder that is not a MatchedItemHolder,
        // is printed and not rethrown.
        try {
            initializedHolderData ((MatchedItemHolder) holder, position);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    public void setAAdapterCallBack(MatchAdapterCallback adapterCallBack) {
        this.adapterCallBack = adapterCallBack;
    }
}
