/*
 * Smoothly scrolls the nested scroll view to the edit text's top, keeping x at 0; getTop is
 * measured from the field's direct parent and is 0 until the field is laid out.
 */
package unnamed;

import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls the details so the focused field shows.
 */
public final class ScrollToFieldRunnable implements Runnable {
    public final NestedScrollView scrollView;
    public final EditText editText;

    public ScrollToFieldRunnable(NestedScrollView scrollView, EditText editText) {
        this.scrollView = scrollView;
        this.editText = editText;
    }

    @Override
    public void run() {
        scrollView.smoothScrollTo(0, editText.getTop());
    }
}
