/*
 * Caches the three TextViews of one preference row and sets their fonts once at creation, so
 * binding code only sets text. Title gets the light face, count_data the book face.
 */
package com.elvovel.livestory.MyProfile.Model;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

import unnamed.FontManager;
import unnamed.StringHelper;

public class RowItemHolder extends RecyclerView.ViewHolder {
    public final View     itemView;
    public final TextView title;
    public final TextView selected_test;
    public final TextView count_data;

    /**
     * fontManager must not be null; it is used at once and not kept.
     */
    public RowItemHolder(View itemView, FontManager fontManager) {
        super(itemView);
        this.itemView = itemView;
        title = itemView.findViewById(R.id.title);
        title.setTypeface(fontManager.getCircularAirLight());
        selected_test = itemView.findViewById(R.id.selected_text);
        // The helper's result is cast to TextView, so R.id.count_data must be a TextView in the
        // row layout; the book typeface is then set on it directly.
        count_data = (TextView) StringHelper.setBookTypefaceAndFind(fontManager, selected_test, itemView, R.id.count_data);
        count_data.setTypeface(fontManager.getCircularAirBook());

    }

}
