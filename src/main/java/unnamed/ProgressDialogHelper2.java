/*
 * Wraps one translucent, untitled progress dialog that is built once in the constructor and reused
 * for every show and hide. show posts to the UI thread only while the activity is not finishing.
 * cancel and hide dismiss the dialog if it is showing, then notify the optional callback through
 * onCanceled or onHidden. Cancelling the dialog itself goes to a DialogCancelListener2 that holds
 * this helper.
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

public class ProgressDialogHelper2 {

    public final Activity activity;
    public ProgressDialogCallback callback;
    public Dialog dialog = null;
    public final FontManager resources;

    public ProgressDialogHelper2(Activity activity, FontManager resources){

        this.resources = resources;
        this.activity = activity;
        dialog = new Dialog(activity,android.R.style.Theme_Translucent);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.datum_progress_dialog, null);
        TextView progressTitleTV = view.findViewById(R.id.progress_title);
        progressTitleTV.setTypeface(resources.getCircularAirBook());
        dialog.setContentView(view);
        // This later call takes effect, so the dialog can be cancelled with the back key, which
        // fires the cancel listener set on the next line.
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogCancelListener2(this));
        RelativeLayout backGroundLayout = (RelativeLayout)view.findViewById(R.id.progres_background_layout);
        backGroundLayout.setOnClickListener(BackgroundClickListener.INSTANCE);
    }

    public void show(){
        if(dialog!=null && !activity.isFinishing()) {
            activity.runOnUiThread(new ShowDialogRunnable(this));
        }
    }

    public void cancel(){
        if(dialog.isShowing()) {
            dialog.dismiss();
        }
        if(callback!=null){
            callback.onCanceled();
        }
    }

    public void hide(){
        if(dialog!=null){
            if(dialog.isShowing()) {
                dialog.dismiss();
            }
            // hide also posts a HideProgressRunnable to the UI thread after the direct dismiss.
            activity.runOnUiThread(new HideProgressRunnable(this));
            if(callback!=null){
                callback.onHidden();
            }
        }

    }

    public void setCallback(ProgressDialogCallback callback){
        this.callback = callback;
    }
}
