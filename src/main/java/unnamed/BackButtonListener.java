/*
 * Click listener that forwards every click on its view to the stored media details activity's
 * onBackPressed, so the view acts like the system Back button.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.MqttChat.DocumentPicker.MediaDetailsActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final MediaDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackButtonListener(MediaDetailsActivity mediaDetailsActivity) {
        this.activity = mediaDetailsActivity;
    }
}
