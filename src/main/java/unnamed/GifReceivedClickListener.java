/*
 * Click handler that makes the received-GIF holder's gifImage visible on tap, using the holder it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderGifReceived;

public final class GifReceivedClickListener implements View.OnClickListener {
	public final ViewHolderGifReceived holder;


	@Override
	public final void onClick(View view) {
		this.holder.gifImage.setVisibility(View.VISIBLE);
	}

	public GifReceivedClickListener(
			ViewHolderGifReceived holder) {
		this.holder = holder;
	}
}
