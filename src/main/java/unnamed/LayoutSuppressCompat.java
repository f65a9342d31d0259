package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * Calls suppressLayout on every API level, and skips the hidden call after it has failed once.
 */
public class LayoutSuppressCompat {

    /**
     * suppressLayoutMethod and suppressLayoutChecked are never read or written here.
     */
    public static Method suppressLayoutMethod;
    public static boolean suppressLayoutChecked;
    public static boolean suppressLayoutSupported = true;

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
        } else if (suppressLayoutSupported) {
            // before API 29 the method is hidden; stop trying once it turns out to be missing
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError exception) {
                suppressLayoutSupported = false;
            }
        }
    }
}
