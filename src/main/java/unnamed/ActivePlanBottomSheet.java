/*
 * Shows a themed bottom sheet whose content comes from the active plan layout. onCreate applies
 * the bottom sheet style, and setupDialog later inflates the layout into the dialog and hands
 * clicks on its OK button to a DismissClickListener3 built with this fragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elvovel.livestory.R;

public class ActivePlanBottomSheet extends BottomSheetDialogFragment {
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because the style must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @SuppressWarnings({"deprecation", "ALL"})
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no parent because setContentView on the next line makes the dialog itself
        // the container.
        View contentView = View.inflate(getContext(), R.layout.active_plan_bottom_sheet_dialog, null);
        dialog.setContentView(contentView);
        // Looked up on the dialog rather than on contentView, so this only works after
        // setContentView has run.
        TextView textView = (dialog.findViewById(R.id.btn_ok));
        textView.setOnClickListener(new DismissClickListener3(this));
    }
}
