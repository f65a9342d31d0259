/*
 * Click handler for the chat screen that closes any FloatingView window and opens SelectGIF for a
 * result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.MqttChat.Giphy.SelectGIF;
import com.elvovel.livestory.MqttChat.Utilities.FloatingView;

public final class GifPickerClickListener implements View.OnClickListener {

	public final ChatMessageActivity activity;

	public GifPickerClickListener(ChatMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ChatMessageActivity chatActivity = this.activity;
		FloatingView.dismissWindow();
		Intent intent = new Intent(chatActivity, SelectGIF.class);
		// The activity's onActivityResult must check request code 8 to tell this result apart from
		// others.
		chatActivity.startActivityForResult(intent, 8);
	}
}
