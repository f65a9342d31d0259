/*
 * Shows a list of ListData options in a RecyclerView, one NewOptionItemsView row per entry. Each
 * row is inflated from options_item_view. When bound, a selected option shows black text with a
 * visible tick, and an unselected one shows soft grey text with the tick hidden. The adapter
 * stores the list reference it is given, so changes the caller makes to that list show here only
 * after the caller notifies the adapter.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

import java.util.ArrayList;

import unnamed.FontManager;
import unnamed.StringHelper;

public class NewOptionListAdapter extends RecyclerView.Adapter<NewOptionItemsView> {

    /*Model Holder*/
    private final Activity activity;
    private final FontManager typeFaceManager;
    /**
     * The same ArrayList the caller passed in; getItemCount reads its size on every call.
     */
    private final ArrayList<ListData> list_data;

    public NewOptionListAdapter(Activity activity, ArrayList<ListData> option_list, FontManager typeFaceManager) {
        /*this Activity pass as a context*/
        this.activity=activity;
        this.typeFaceManager=typeFaceManager;
        this.list_data=option_list;
    }



    @Override
    public int getItemCount() {
        return list_data.size();
    }

    private void handelViewDetails(NewOptionItemsView holder) {
        // The row is looked up by the holder's adapter position rather than the position passed to
        // onBindViewHolder.
        final int POSITION=holder.getAdapterPosition();
        ListData content_data=list_data.get(POSITION);
        holder.option_text.setText(content_data.getOption());

        // Both branches set the text color and the tick visibility, so a recycled row never keeps
        // the state of a previous option.
        if(content_data.isSelected()){
            holder.option_text.setTextColor(activity.getColor(R.color.black));
            holder.option_tick.setVisibility(View.VISIBLE);
        }else{
            holder.option_tick.setVisibility(View.GONE);
            holder.option_text.setTextColor(activity.getColor(R.color.softLightGray));
        }

    }


    @Override
    public void onBindViewHolder(@NonNull NewOptionItemsView holder, final int p) {
        handelViewDetails(holder);
    }

    @NonNull
    @Override
    public NewOptionItemsView onCreateViewHolder(@NonNull ViewGroup viewGroup, int p) {
        // The row is inflated with attachToRoot false, as RecyclerView requires, because the
        // RecyclerView adds the row to its parent itself.
        View v = StringHelper.inflateLayout(viewGroup, R.layout.options_item_view, viewGroup,false);
        return new NewOptionItemsView(v,typeFaceManager);
    }


}
