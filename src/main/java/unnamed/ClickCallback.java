package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the generated view bindings: doClick(View) runs once per tap.
 */
public abstract class ClickCallback extends DebouncingOnClickListener {
}
