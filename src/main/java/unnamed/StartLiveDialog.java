/*
 * A transparent dialog with cancel and approve buttons. Cancel only dismisses it. Approve shows
 * the fragment's start-broadcast dialog, runs ApproveRunnable after 750 ms on the main looper, and
 * dismisses. setCallbackListener must supply a LiveBroadcastsCallback before approve is tapped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;

public class StartLiveDialog extends Dialog implements View.OnClickListener {

    /**
     * Declares no methods; the only use casts it to LiveBroadcastsCallback to reach the fragment.
     */
    public interface StartLiveDialogCallback {

    }

    public StartLiveDialogCallback callbackListener;
    public TextView cancelButton;
    public TextView approveButton;

    public StartLiveDialog(Activity activity) {
        super(activity, R.style.Theme_Transparent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (view.getId() == R.id.btn_get_approve) {
            // The callback must be a LiveBroadcastsCallback, or a ClassCastException is thrown; it
            // is read only when approving, so cancel works without it.
            LiveBroadcastsFrg fragment = ((LiveBroadcastsCallback) callbackListener).liveBroadcasts;
            fragment.presenterView.startBroadcastDialog.show();
            // The delayed task is posted to a new main-looper Handler, so it still runs after this
            // dialog is dismissed.
            new Handler(Looper.getMainLooper()).postDelayed(new ApproveRunnable(fragment), 750);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_start_live_broadcast);

        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        approveButton = (TextView) findViewById(R.id.btn_get_approve);

        cancelButton.setOnClickListener(this);
        approveButton.setOnClickListener(this);

    }

    public void setCallbackListener(StartLiveDialogCallback callbackListener) {
        this.callbackListener = callbackListener;
    }


}
