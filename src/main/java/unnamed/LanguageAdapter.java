/*
 * Binds the language list to item_language rows, each showing a name and a radio button checked
 * from the item's selected flag. Rows are read from LanguageList.languages by position, and the
 * adapter keeps the AdapterCallback given to setAdapterCallback. A tap on a row's root goes to a
 * new LanguageItemClickListener built around this adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

/**
 * The rows of the language screen: each language's name, checked when it is the chosen one. A tap
 * on a row goes to LanguageItemClickListener with the presenter set through setAdapterCallback.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> implements AdapterHolder {
    public final LanguageList model;
    public AdapterCallback view;

    public LanguageAdapter(LanguageList model) {
        this.model = model;
    }

    @Override
    public void setAdapterCallback(AdapterCallback callback) {
        this.view = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageItem item = model.languages.get(position);
        holder.tvLanguage.setText(item.getLanguageName());
        holder.rbLanguage.setChecked(item.isSelected());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position in
        // it.
        return model.languages == null ? 0 : model.languages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvLanguage;
        public final RadioButton rbLanguage;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLanguage = itemView.findViewById(R.id.tv_language);
            rbLanguage = itemView.findViewById(R.id.rb_language);
            // The position is read when the tap happens, not when the holder is made, so a
            // recycled holder reports the row it shows now.
            itemView.findViewById(R.id.ll_root).setOnClickListener(v ->
                    new LanguageItemClickListener(LanguageAdapter.this).onItemClick(v.getId(), getAdapterPosition()));
        }
    }
}
