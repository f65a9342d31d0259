/*
 * Shows one photo in a dialog. setPhotoUrl stores the address, and onCreateView builds a square
 * image view from it that closes the dialog when tapped. setPhotoUrl has to be called before the
 * dialog is shown, because photoUrl is read only when the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows a user's photo large; a tap closes it.
 */
public class PhotoDialog extends DialogFragment {
    public String photoUrl;

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SimpleDraweeView photo = new SimpleDraweeView(inflater.getContext());
        // Converts 300 density-independent pixels to physical pixels; on a screen with density 2.0
        // the square is 600 by 600.
        int size = (int) (300 * getResources().getDisplayMetrics().density);
        photo.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        photo.setImageURI(photoUrl);
        photo.setOnClickListener(view -> dismiss());
        return photo;
    }
}
