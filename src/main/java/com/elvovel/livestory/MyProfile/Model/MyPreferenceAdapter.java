/*
 * RecyclerView adapter that lists preference rows, each showing a label and a summary of the
 * chosen values. Rows are bound from prefDataList. A click passes the row view and its PrefData to
 * the callback given through setCallback, if one was set. The list is held by reference, so its
 * current size is what getItemCount reports.
 */
package com.elvovel.livestory.MyProfile.Model;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.PrefData;

import java.util.ArrayList;

import unnamed.FontManager;
import unnamed.StringHelper;

public class MyPreferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<PrefData> prefDataList;
    private final FontManager typeFaceManager;
    private AdapterClickCallback callback;

    public MyPreferenceAdapter(ArrayList<PrefData> prefDataList, FontManager typeFaceManager) {
        this.prefDataList = prefDataList;
        this.typeFaceManager = typeFaceManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringHelper.inflateLayout(parent, R.layout.my_profile_category_row, parent, false);
        return new RowItemHolder(view, typeFaceManager);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RowItemHolder rowItemHolder = (RowItemHolder) holder;
        handelView(rowItemHolder);
        // The listener looks up prefDataList by the position captured at bind time. With no
        // callback set, a click does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (callback != null) {
                callback.onPreferenceClick(holder.itemView, prefDataList.get(position));
            }
        });
    }

    private void handelView(RowItemHolder rowItemHolder) {
        // The data is looked up by the holder's adapter position, not by the position handed to
        // onBindViewHolder.
        int position = rowItemHolder.getAdapterPosition();
        PrefData data = prefDataList.get(position);
        rowItemHolder.title.setText(data.getLabel());
        try {
            if (data.getIsDone()) {
                // With two or more values, the first is shown along with a count of the rest, so
                // three values show the first and "+2". In this branch size - 1 is always at least
                // 1, so the count is never empty.
                if (data.getSelectedValues().size() > 1) {
                    String selected = data.getSelectedValues().get(0);
                    rowItemHolder.selected_test.setText(selected);
                    rowItemHolder.count_data.setVisibility(View.VISIBLE);
                    String count = (data.getSelectedValues().size() - 1) == 0 ? "" : "+" + (data.getSelectedValues().size() - 1);
                    rowItemHolder.count_data.setText(count);
                } else if (data.getSelectedValues().size() > 0) {

                    // With exactly one value, that value is shown and the count is hidden.
                    rowItemHolder.selected_test.setText(data.getSelectedValues().get(0));
                    rowItemHolder.count_data.setVisibility(View.GONE);
                } else {
                    // A row that is done but has no values shows the same not-set text as a row
                    // that is not done.
                    rowItemHolder.selected_test.setText(R.string.not_set_Text);
                    rowItemHolder.count_data.setVisibility(View.GONE);
                    rowItemHolder.selected_test.setVisibility(View.VISIBLE);
                }

            } else {
                rowItemHolder.selected_test.setText(R.string.not_set_Text);
                rowItemHolder.count_data.setVisibility(View.GONE);
                rowItemHolder.selected_test.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {

        }

    }


    @Override
    public int getItemCount() {
        return prefDataList.size();
    }

    /**
     * Receives the view and the PrefData of the clicked row.
     */
    public interface AdapterClickCallback {
        void onPreferenceClick(View view, PrefData data);
    }

    public void setCallback(AdapterClickCallback callback) {
        this.callback = callback;
    }
}
