/*
 * Click handler for a sent-GIF view holder: any click sets the holder's gifImage to VISIBLE and
 * nothing here hides it again, so repeated clicks have no further effect.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderGifSent;

public final class SentGifStillClickListener implements View.OnClickListener {
    public final ViewHolderGifSent holder;

    public final void onClick(View v) {
        ViewHolderGifSent viewHolderGifSent = this.holder;
        ImageView imageView = viewHolderGifSent.gifImage;
        imageView.setVisibility(View.VISIBLE);
    }

    public SentGifStillClickListener(ViewHolderGifSent viewHolderGifSent) {
        this.holder = viewHolderGifSent;
    }
}
