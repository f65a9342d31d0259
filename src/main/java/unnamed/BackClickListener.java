/*
 * Click listener that sends every click on its view to the held FilePickerActivity's
 * onBackPressed, so the view works as a back button.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.MqttChat.DocumentPicker.FilePickerActivity;

public final class BackClickListener implements View.OnClickListener {

    // The activity to go back from
    public final FilePickerActivity f;

    public BackClickListener(FilePickerActivity f) {
        this.f = f;
    }

    @Override
    public final void onClick(View v) {
        f.onBackPressed();
    }
}
