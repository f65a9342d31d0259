package unnamed;

import android.view.View;

/**
 * Taps on the profile photo slots.
 */
public interface EditProfileListener {
    /**
     * Positions are the slots' adapter positions at the time of the tap.
     */
    void onEmptyPicClick(int adapterPosition);

    void onPicPreview(String url, View view);

    void onPicRemove(int adapterPosition);

    void onSetAsProfilePic(int adapterPosition);
}
