/*
 * Shows a short snackbar with string_39 through StringHelper, on the adapter reached from the held
 * item, then centres the snackbar's text horizontally.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elvovel.livestory.MqttChat.Adapters.ChatMessageAdapter$5$1;
import com.elvovel.livestory.R;
import com.google.android.material.snackbar.Snackbar;

public final class DownloadNotSavedRunnable implements Runnable {

	public final ChatMessageAdapter$5$1 item;

	public DownloadNotSavedRunnable(ChatMessageAdapter$5$1 item) {
		super();
		this.item = item;
	}

	@Override
	public final void run() {
        View snackbarText = StringHelper.showAdapterSnackbarAndFind(this.item.this$1.this$0,
                R.string.string_39, Snackbar.LENGTH_SHORT, com.cloudinary.android.R.id.snackbar_text);
		// The lookup returns a plain View; the cast relies on the snackbar_text view being a
		// TextView.
		TextView textView = (TextView) snackbarText;
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
	}
}
