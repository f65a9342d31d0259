package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A plain dialog a screen's module builds; DismissClickListener4 closes it.
 */
public class SimpleComponent extends DialogFragment {
}
