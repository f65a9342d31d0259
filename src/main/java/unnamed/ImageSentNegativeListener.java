/*
 * Cancels the dialog when its button is pressed; the listener holds no state, so one shared
 * instance serves every dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class ImageSentNegativeListener implements
		DialogInterface.OnClickListener {
	public static final ImageSentNegativeListener instance = new ImageSentNegativeListener();

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}
