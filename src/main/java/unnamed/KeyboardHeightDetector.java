/*
 * A zero-width, full-height transparent popup is resized by the soft keyboard through
 * SOFT_INPUT_ADJUST_RESIZE. On every global layout it compares the visible frame's bottom with the
 * largest bottom seen and takes the gap as the keyboard height. When a listener is set, that
 * height moves the LiveBroadcastActivity's send-message row up or hides it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

public class KeyboardHeightDetector extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
	public final Activity activity;
	public final View anchorView;
	public int maxHeight;
	public HeightListener listener;

	public interface HeightListener {
	}

	public KeyboardHeightDetector(Activity activity1) {
		super(activity1);
		activity = activity1;
		anchorView = new View(activity1);
		setContentView(anchorView);
		anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setWidth(0);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
	}

	@Override
	public void onGlobalLayout() {
		Rect rect = new Rect();
		anchorView.getWindowVisibleDisplayFrame(rect);
		int i = rect.bottom;
		// maxHeight starts at 0, so the first layout sets the baseline, and later layouts keep the
		// tallest, keyboard-closed bottom.
		if (i > maxHeight) {
			maxHeight = i;
		}
		// Example: bottom 1920 when closed and 1100 when open gives 820, and the row is raised 820
		// pixels.
		int l = maxHeight - i;
		if (listener != null) {
			// The cast requires the listener to be a KeyboardHeightListener.
			final LiveBroadcastActivity activity1 = ((KeyboardHeightListener) listener).activity;
			if (!activity1.inputShowing) {
				try {
					// A gap of 0, or of 1000 or more, counts as closed: the row is hidden and its
					// shift reset.
					if (l > 0 && l < 1000) {
						activity1.sendMessageRl.setVisibility(View.VISIBLE);
						activity1.sendMessageRl.setTranslationY(-l);
						activity1.clickAndCloseKeyboardView.setVisibility(View.VISIBLE);
					} else {
						activity1.sendMessageRl.setVisibility(View.INVISIBLE);
						activity1.sendMessageRl.setTranslationY(0);
						activity1.clickAndCloseKeyboardView.setVisibility(View.INVISIBLE);
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void setHeightListener(HeightListener heightListener) {
		listener = heightListener;
	}
}
