/*
 * Builds a title-less progress dialog that cannot be cancelled, for the given activity. Its custom
 * layout has a title label in the FontManager's CircularAirBook font showing the lookingforamatch
 * string. The constructor creates the dialog and attaches a cancel listener and a click listener
 * on the background layout, but does not show the dialog. setCallback stores a listener in
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.livestory.R;

public class ProgressDialogHelper3 {
    public final Activity activity;
    public DialogDismissListener2 callback;
    public final FontManager fontProvider;
    public Dialog progressDialog = null;

    public ProgressDialogHelper3(Activity activity2, FontManager fontManager) {
        this.fontProvider = fontManager;
        this.activity = activity2;
        this.progressDialog = new Dialog(activity2);
        this.progressDialog.setCancelable(false);
        // It must be requested before setContentView, or the call throws.
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with a null parent means the root's XML layout params are not applied.
        View inflate = LayoutInflater.from(activity2).inflate(R.layout.datum_progress_dialog, null);
        TextView textView = (TextView) inflate.findViewById(R.id.progress_title);
        textView.setTypeface(this.fontProvider.getCircularAirBook());
        textView.setText(activity2.getResources().getString(R.string.lookingforamatch));
        this.progressDialog.setContentView(inflate);
        this.progressDialog.setCancelable(false);
        // The cancel listener is given this helper, so it can reach any callback that setCallback
        // stores later.
        this.progressDialog.setOnCancelListener(new DialogCancelListener(this));
        ((RelativeLayout) inflate.findViewById(R.id.progres_background_layout)).setOnClickListener(DialogClickListener.INSTANCE);
    }

    public void setCallback(DialogDismissListener2 dialogDismissListener2) {
        this.callback = dialogDismissListener2;
    }

}
