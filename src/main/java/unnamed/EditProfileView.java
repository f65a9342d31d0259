package unnamed;

import android.content.Intent;
import android.view.View;

import java.io.File;

/**
 * The profile photos screen as its presenter sees it.
 */
public interface EditProfileView {
    /**
     * Takes a photo into file for the picked slot.
     */
    void openCamera(File file, int mediaType);

    /**
     * mediaType is handed on as the presenter gives it.
     */
    void openGallery(int mediaType);

    /**
     * Shows a photo full screen, growing from sharedView.
     */
    void openPreview(Intent intent, View sharedView);

    /**
     * Shows or hides the tick mark, as the flag says.
     */
    void showTickMark(boolean show);

    void showError(String error);

    void showMessage(String message);
}
