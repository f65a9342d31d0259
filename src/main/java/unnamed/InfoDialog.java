/*
 * Builds its three options in code when the sheet's dialog is set up, one row per filter key, and
 * keeps them in options. A tap records the filter, reports it to the callback and closes the
 * sheet. Closing the sheet by any route then reports onDismissed. setDefaultActiveView may be
 * called before or after setup, since the bolding is applied again once the rows exist.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elvovel.livestory.R;

/**
 * Bottom sheet of the random chat's gender filter: everyone ("randomChatAll"), men
 * ("randomChatMale") or women ("randomChatFemale"). The active filter is shown in bold.
 */
public class InfoDialog extends BottomSheetDialogFragment {

    /**
     * The order matters, because setupDialog matches its labels to these keys by index.
     */
    public static final String[] FILTERS = {"randomChatAll", "randomChatMale", "randomChatFemale"};

    /**
     * Told the filter picked, and when the sheet goes away.
     */
    public interface Callback {
        void onGenderSelected(String genderFilter);

        void onDismissed();
    }

    /**
     * Defaults to everyone until a caller sets another filter.
     */
    public String activeFilter = FILTERS[0];
    public Callback callback;
    public TextView[] options;

    public void setDefaultActiveView(String genderFilter) {
        activeFilter = genderFilter;
        updateOptions();
    }

    public void setCallbackListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        int[] labels = {R.string.gender_filter_all, R.string.male_text, R.string.female_text};
        LinearLayout content = new LinearLayout(dialog.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels; at density 2.0 this gives 32 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        options = new TextView[FILTERS.length];
        for (int i = 0; i < FILTERS.length; i++) {
            final String filter = FILTERS[i];
            TextView option = new TextView(dialog.getContext());
            option.setText(labels[i]);
            option.setPadding(padding, padding, padding, padding);
            option.setOnClickListener(view -> {
                // Stored before dismissing, so the same instance bolds this option the next time
                // it is shown.
                activeFilter = filter;
                if (callback != null) {
                    callback.onGenderSelected(filter);
                }
                dismiss();
            });
            options[i] = option;
            content.addView(option);
        }
        dialog.setContentView(content);
        updateOptions();
    }

    private void updateOptions() {
        if (options == null) {
            // The rows do not exist until setupDialog runs; the filter is kept and applied then.
            return;
        }
        for (int i = 0; i < FILTERS.length; i++) {
            // An unknown filter string leaves every row at normal weight.
            options[i].setTypeface(null, FILTERS[i].equals(activeFilter) ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            // This also runs after a pick, so callers get onGenderSelected first and then
            // onDismissed.
            callback.onDismissed();
        }
    }
}
