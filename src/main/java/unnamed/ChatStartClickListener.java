/*
 * Opens the chat screen for the receiver held by a ChatNavigator when a view is clicked. It looks
 * up the receiver's chat document id and passes it, with the name, image and a color code, to
 * ChatMessageActivity as extras. Before the launch it marks that document as matched and online
 * and stores the superliked flag. After the launch it flags the home activity to refresh its chats
 * and calls the holder's navigate.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.MqttChat.Utilities.Utilities;
import com.elvovel.livestory.home.HomeActivity;

public final class ChatStartClickListener implements View.OnClickListener {
	public final ChatNavigator holder;

	@Override
	public final void onClick(final View view) {
		final ChatNavigator holder = this.holder;
		final Intent chatIntent = new Intent(holder.activity,
				ChatMessageActivity.class);
		chatIntent.putExtra("receiverUid", holder.receiverUid);
		chatIntent.putExtra("receiverName", holder.receiverName);
		String documentId = AppController.getInstance()
				.findDocumentIdOfReceiver(holder.receiverUid, "");
		// An empty id sends the call to the nine-argument overload with the receiver's details and
		// the current GMT timestamp. The id that overload returns is then marked as chat initiated
		// and used for every later update.
		if (documentId.isEmpty()) {
			documentId = AppController.findDocumentIdOfReceiver(
					holder.receiverUid, Utilities.tsInGmt(),
					holder.receiverName, holder.receiverImage, "", false,
					holder.receiverUid, holder.receiverKey, false);
			AppController.getInstance().getDbController()
					.updateChatIntiated(documentId, true);
		}
		chatIntent.putExtra("documentId", documentId);
		chatIntent.putExtra("receiverIdentifier", holder.receiverUid);
		chatIntent.putExtra("receiverImage", holder.receiverImage);
		String sColorCode = AppController.getInstance().getColorCode(0);
		chatIntent.putExtra("colorCode", sColorCode);
		AppController.getInstance().getDbController()
				.updateChatUserMatched(documentId, true);
		AppController.getInstance().getDbController()
				.updateChatUserOnline(documentId, true);
		AppController.getInstance().getDbController()
				.updateChatUserSuperlikedMe(documentId, holder.superlikedMe);
		// Brings an existing ChatMessageActivity instance to the front instead of stacking a
		// second one.
		chatIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		holder.activity.startActivity(
				chatIntent,
				ActivityOptionsCompat.makeSceneTransitionAnimation(holder.activity)
						.toBundle());
		final Activity activity = holder.activity;

		((HomeActivity) activity).setNeedToUpdateChat(true);
		holder.navigate();
	}

	public ChatStartClickListener(final ChatNavigator holder) {
		this.holder = holder;
	}
}
