/*
 * Offers two choices, take a photo or pick one from the gallery, in an alert dialog on the given
 * activity, and reports the pick through Callback, one method per choice.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.R;

/**
 * Asks where a new profile photo comes from: the camera or the gallery.
 */
public class MediaBottomSelector {
    public final Activity activity;
    public final FontManager fontManager;

    public interface Callback {
        void onCamera();

        void onGallery();
    }

    public MediaBottomSelector(Activity activity, FontManager fontManager) {
        this.activity = activity;
        this.fontManager = fontManager;
    }

    /**
     * isVideo would offer videos; profile photos never do.
     */
    public void show(final Callback callback, boolean isVideo) {
        // An activity that is finishing can no longer show a dialog, so the request is dropped and
        // neither callback runs.
        if (activity.isFinishing())
            return;
        String[] items = {activity.getString(R.string.take_photo_text), activity.getString(R.string.choose_from_gallery_text)};
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    // Index 0 is the camera entry; index 1, the only other item, goes to
                    // onGallery. The dialog is already dismissed when either callback runs.
                    if (which == 0)
                        callback.onCamera();
                    else
                        callback.onGallery();
                })
                .show();
    }
}
