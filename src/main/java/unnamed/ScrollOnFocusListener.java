/*
 * Focus listener that, when the view it is set on gains focus, waits 300 ms and then runs
 * ScrollToFieldRunnable with the NestedScrollView and the EditText.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

public final class ScrollOnFocusListener
implements View.OnFocusChangeListener {
    public final NestedScrollView scrollView;
    public final EditText editText;

    @Override
    public final void onFocusChange(View view, boolean bl) {
        ScrollOnFocusListener scrollOnFocusListener = this;
        NestedScrollView nestedScrollView = scrollOnFocusListener.scrollView;
        EditText editText = scrollOnFocusListener.editText;
        // Losing focus does nothing, and each focus gain posts its own delayed scroll.
        if (bl) {
            new Handler().postDelayed(new ScrollToFieldRunnable(nestedScrollView, editText), 300L);
        }
    }

    public ScrollOnFocusListener(NestedScrollView nestedScrollView, EditText editText) {
        this.scrollView = nestedScrollView;
        this.editText = editText;
    }
}
