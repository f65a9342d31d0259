package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elvovel.livestory.R;

/**
 * Bottom sheet that asks before coins (or a free right) are spent on a boost, a chat or a
 * superlike. Title, message and flags are read when the sheet is built; the callback is read only
 * on confirm, so it may be set after show.
 */
public class SpendCoinsDialog extends BottomSheetDialogFragment {

    public ResultCallback callback;
    public String title;
    public String message = "";
    /** What the coins are spent on: "boost", "chat" or "freeChat". */
    public String forWhat;
    public String coins;
    public boolean isFree;
    public boolean isFreeChat;
    /** The starting state of the "don't show again" box. */
    public boolean dontShowAgain = false;
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = false;
    public boolean rightSideAdVisible = false;
    public CheckBox checkBox;

    /**
     * Told on confirm, with the "don't show again" choice and the coins.
     */
    public interface ResultCallback {
        void onResult(boolean dontShowAgain, String coins);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for the bottom-sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // No parent: the dialog supplies the window the view is attached to.
        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.dialog_spend_coins, null);
        dialog.setContentView(contentView);
        // Both flags are applied as the sheet is built, so they must be set before show.
        setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);

        TextView titleView = contentView.findViewById(R.id.spend_coins_title);
        // A null title hides the title view; an unset message shows as empty text.
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        ((TextView) contentView.findViewById(R.id.spend_coins_msg)).setText(message);

        // Kept in a field so other listeners can reach the box after the sheet is built.
        checkBox = contentView.findViewById(R.id.spend_coins_dont_show);
        checkBox.setChecked(dontShowAgain);
        contentView.findViewById(R.id.spend_coins_dont_show_text).setOnClickListener(new CheckBoxToggleListener(this));

        // GONE, so a hidden ad takes no room in the sheet.
        contentView.findViewById(R.id.spend_coins_right_side_ad)
                .setVisibility(rightSideAdVisible ? View.VISIBLE : View.GONE);

        contentView.findViewById(R.id.spend_coins_confirm).setOnClickListener(new DialogConfirmClickListener(this));
        contentView.findViewById(R.id.spend_coins_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet without telling the callback.
                dismiss();
            }
        });
    }

    public void setCallbackListener(ResultCallback callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setForWhat(String forWhat) {
        this.forWhat = forWhat;
    }

    public void setRightSideAdVisibility(boolean visible) {
        this.rightSideAdVisible = visible;
    }
}
