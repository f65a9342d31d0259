/*
 * Bottom sheet saying the wallet is empty, with a title, a caller-set message, an optional icon
 * and a buy-coins button whose click goes to DismissClickListener2. Callers must set the message,
 * icon activity and listeners before the sheet is shown, because setupDialog reads them while
 * building the view. Both dismiss and cancel forward to the same cancel listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elvovel.livestory.R;

public class EmptyWalletDialog extends BottomSheetDialogFragment {

    public BuyCallback callback;
    public String message = "";
    public DialogCancelListener cancelCallback;
    /**
     * Set only through setDrawableIcon, which also stores the activity that loads the icon.
     */
    public Boolean showIcon = false;
    public Activity activity;

    public void setDrawableIcon(Activity activity) {
        this.activity = activity;
        showIcon = true;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.dialog_fragment_wallet_empty, null);
        dialog.setContentView(contentView);
        ((TextView) contentView.findViewById(butterknife.R.id.title)).setText(getResources().getString(R.string.wallet_empty_title));
        ((TextView) contentView.findViewById(R.id.msg)).setText(message);

        // When showIcon is true the activity must be non-null, since it loads the drawable.
        // setDrawableIcon sets both together.
        if (showIcon) {
            ImageView icon = contentView.findViewById(R.id.iv_empty_wallet);
            Context context = activity;
            icon.setImageDrawable(context.getDrawable(R.drawable.live_screen_coin_error));
        }

        Button button = contentView.findViewById(R.id.coin_button);
        // The label is set in code and replaces any text given in the layout.
        button.setText(R.string.buy_coins_text);
        button.setOnClickListener(new DismissClickListener2(this, dialog));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here in onCreate, before the dialog is created, for the bottom
        // sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);

    }

    public interface BuyCallback {
        void onBuyClick();
    }

    public void setCallbackListener(BuyCallback callback) {
        this.callback = callback;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void dismiss() {
        // The cancel listener also hears a plain dismiss and receives the fragment's own dialog.
        if (cancelCallback != null)
            cancelCallback.onCancel(getDialog());
        super.dismiss();
    }

    public void setCancelCallBackListener(DialogCancelListener callback) {
        this.cancelCallback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelCallback != null)
            cancelCallback.onCancel(dialog);
        super.onCancel(dialog);
    }
}
