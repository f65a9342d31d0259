/*
 * Holds one inflated option row for the option list, looking up its text and tick views once at
 * creation and applying the book typeface from FontManager to the text.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

import unnamed.FontManager;

public class NewOptionItemsView extends RecyclerView.ViewHolder {
    public final View view;

    /*viewID*/
    public final TextView option_text;
    public final ImageView option_tick;

    public NewOptionItemsView(View view, FontManager typeFaceManager) {
        super(view);
        this.view = view;
        option_text=view.findViewById(R.id.option_text);
        option_tick=view.findViewById(R.id.option_tick);
        // The typeface is applied once here rather than on each bind, so recycled rows keep it
        // without further work.
        option_text.setTypeface(typeFaceManager.getCircularAirBook());

    }

}
