/*
 * Once the media player reports that it is prepared, sets the activity's image view to an empty
 * URI and removes it from the layout with GONE.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.elvovel.livestory.photoVidPreview.PhotoVidActivity;

public final class PhotoVidPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PhotoVidActivity activity;

    public PhotoVidPreparedListener(PhotoVidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PhotoVidActivity target = this.activity;
        target.imageView.setImageURI(Uri.EMPTY);
        target.imageView.setVisibility(View.GONE);
    }
}
