/*
 * Shows one full-screen information dialog with a title, a message and an OK button, styled with
 * the font manager's bold and book typefaces. Only one dialog is kept at a time. Showing a new one
 * cancels the previous dialog if it is still on screen, then replaces the stored reference.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.R;

public class InfoDialogPresenter {

    public final Activity activity;
    public final FontManager resources;

    public Dialog dialog;
    public InfoDialogPresenter(Activity activity, FontManager resources, DataManager dataManager){
        this.activity = activity;
        this.resources = resources;
    }

    public void showInfoDialog(String title, String message, InfoDialogCallback callback){
        if(dialog!=null && dialog.isShowing()){
            dialog.cancel();
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.Datum_AlertDialog);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The view is inflated with a null parent because the AlertDialog builder supplies the
        // container once the view is set on it.
        View view = inflater.inflate(R.layout.info_dialog, null);
        alertDialogBuilder.setView(view);
        TextView titleTV = (TextView)view.findViewById(R.id.text_gender_con_title);
        titleTV.setTypeface(resources.getCircularAirBold());
        titleTV.setText(title);
        TextView messageTV = (TextView)view.findViewById(R.id.text_gender_con_message);
        messageTV.setTypeface(resources.getCircularAirBook());
        messageTV.setText(message);
        Button okayBtn = (Button)view.findViewById(R.id.btn_okay);
        okayBtn.setTypeface(resources.getCircularAirBook());
        okayBtn.setOnClickListener(new InfoDialogOkClickListener(this, null));
        dialog = alertDialogBuilder.create();
        // Window sizing is applied after create so that it targets the built dialog. MATCH_PARENT
        // on both axes stretches the dialog over the whole screen.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

}
