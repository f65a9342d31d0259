/*
 * Static helpers, sharing no state, that each fold a short fixed run of calls into one. They
 * append pieces to a StringBuilder and return its text, build small HashMaps, or show a Snackbar
 * or set a color or typeface and then look up a view; a few do arithmetic or parcel steps. Methods
 * that take a StringBuilder append to the caller's builder, so its earlier content stays in front
 * and the appended text remains in it after the call. None insert separators, so callers pass them
 * inside the pieces.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Status;
import com.github.oxo42.stateless4j.transitions.Transition;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * Appends the int as decimal digits, then the suffix: a builder holding "n=" with 5 and ";"
     * returns "n=5;".
     */
    public static String concatIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The external storage path comes first and the four parts follow with no separator, so a part
     * must carry its own slash: parts "/", "dir", "/", "f.txt" give that path followed by
     * "/dir/f.txt".
     */
    public static String buildStoragePath(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(Environment.getExternalStorageDirectory().getPath());
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static String appendParserName(XmlPullParser parser, StringBuilder builder) {
        builder.append(parser.getName());
        return builder.toString();
    }

    /**
     * The capacity only presizes the builder; a longer result still fits because the builder
     * grows, and a negative capacity throws NegativeArraySizeException.
     */
    public static String buildStringWithFourParts(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    /**
     * Same steps as buildStringWithFourParts, but it returns the builder so the caller can keep
     * appending.
     */
    public static StringBuilder newStringBuilderWithCapacity(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newStringBuilderFrom(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newStringBuilderMixed(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * The background color is set on view before the lookup; findViewById searches view and its
     * descendants and returns null when none has viewId.
     */
    public static View setBackgroundAndFind(Activity activity, int colorRes, View view, int viewId) {
        view.setBackgroundColor(activity.getColor(colorRes));
        return view.findViewById(viewId);
    }

    public static StringBuilder newStringBuilderFive(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Dismisses the helper's dialog first, as a side effect, then builds the map; if key1 equals
     * key2, value2 replaces value1 and the map holds one entry.
     */
    public static HashMap mapOf(ProgressDialogHelper helper, String key1, String value1, String key2, String value2) {
        helper.dismiss();
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static StringBuilder newStringBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Writes the source state, middle and destination state in that order, using their string
     * forms: states A and B with " -> " give "A -> B".
     */
    public static String appendTransition(Transition transition, StringBuilder builder, String middle) {
        builder.append(transition.getSource());
        builder.append(middle);
        builder.append(transition.getDestination());
        return builder.toString();
    }

    public static HashMap mapOf(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * The snackbar is shown before the lookup, and viewId is searched within the snackbar's own
     * view, not within layout; null comes back when it has no such child.
     */
    public static View showSnackbar(CoordinatorLayout layout, int messageRes, int duration, int viewId) {
        Snackbar snackbar = Snackbar.make((View) layout, messageRes, duration);
        snackbar.show();
        return snackbar.getView().findViewById(viewId);
    }

    /**
     * Shifts value so that base lands on zero, scales, then adds offset: value 10, base 2, scale
     * 0.5, offset 1 give (10 - 2) * 0.5 + 1 = 5.
     */
    public static float scaleAndOffset(float value, float base, float scale, float offset) {
        return (value - base) * scale + offset;
    }

    public static View showAdapterSnackbarAndFind(CoordinatorLayout root, int messageRes, int duration, int viewId) {
        Snackbar snackbar = Snackbar.make(root, messageRes, duration);
        snackbar.show();
        return snackbar.getView().findViewById(viewId);
    }

    /**
     * Multiplies before dividing, so integer division truncates once at the end: 5 * 3 / 2 + 1 =
     * 15 / 2 + 1 = 8. The product must fit in an int, and a zero denominator throws
     * ArithmeticException.
     */
    public static int proportionalOffset(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    public static String buildStringWithThreeParts(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    /**
     * Sets the bold typeface on textView, then looks up viewId under view, which need not contain
     * textView.
     */
    public static View setBoldTypefaceAndFind(FontManager fontManager, TextView textView, View view, int viewId) {
        textView.setTypeface(fontManager.getCircularAirBold());
        return view.findViewById(viewId);
    }

    /**
     * Reads one strong binder and wraps it; the parcel is recycled here, so the caller must not
     * read from it or reuse it afterwards.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static View setBookTypefaceAndFind(FontManager fontManager, TextView textView, View view, int viewId) {
        textView.setTypeface(fontManager.getCircularAirBook());
        return view.findViewById(viewId);
    }

    public static String buildStringWithTwoParts(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    /**
     * If key1 equals key2 the second value wins and only one entry remains.
     */
    public static HashMap mapOf(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * Shallow copy: keys and values are shared with source, and a null source throws
     * NullPointerException.
     */
    public static HashMap copyHashMap(Map source) {
        HashMap map = new HashMap();
        map.putAll(source);
        return map;
    }

    public static String concatStringIntString(String a, int b, String c) {
        return a + b + c;
    }

    public static String concatStringAndInt(String a, int b) {
        return a + b;
    }

    /**
     * Stores a new HTTPStatus built from statusCode and description under key, replacing any entry
     * already there, then returns defaultValue boxed whatever the map held.
     */
    public static Integer putHttpStatus(int statusCode, String description, HashMap map, Integer key, int defaultValue) {
        map.put(key, new Status.HTTPStatus(statusCode, description));
        return defaultValue;
    }

    /**
     * The message is a followed by b; the snackbar is only created, and the caller must call show.
     */
    public static Snackbar makeSnackbar(String a, String b, RelativeLayout layout, int duration) {
        return Snackbar.make((View) layout, a + b, duration);
    }

    /**
     * Uses the Uri's string form, and a null Uri appears as "null".
     */
    public static String concatStringAndUri(String a, Uri b) {
        return a + b;
    }

    public static String concatStringAndLong(String a, long b) {
        return a + b;
    }

    public static com.google.android.play.core.tasks.i dispatchTask(com.google.android.play.core.internal.ag logger, String s, Object[] args) {
        logger.d(s, args);
        return new com.google.android.play.core.tasks.i();
    }

    /**
     * The color is applied to textView before the snackbar is shown.
     */
    public static void setTextColorAndShow(Activity activity, int colorRes, TextView textView, Snackbar snackbar) {
        textView.setTextColor(activity.getColor(colorRes));
        snackbar.show();
    }

    /**
     * The fragment contributes its toString form between a and b.
     */
    public static String concatFragment(String a, Fragment fragment, String b) {
        return a + fragment + b;
    }

    public static void applyInterpolator(ViewPropertyAnimator animator) {
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Returns nothing; the caller reads the result from builder.
     */
    public static void appendClassName(Class clazz, StringBuilder builder, String suffix) {
        builder.append(clazz.getName());
        builder.append(suffix);
    }

    /**
     * The tag is the last parameter; the logged message is message followed by value, so "count="
     * and 3 give "count=3".
     */
    public static void logDebugMessage(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    /**
     * The inflater comes from viewGroup's context while parent is the root given to inflate; when
     * attachToRoot is true the returned view is parent rather than the inflated layout.
     */
    public static View inflateLayout(ViewGroup viewGroup, int layoutRes, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, parent, attachToRoot);
    }

    /**
     * Fragment.getResources needs the fragment to be attached to a context and throws
     * IllegalStateException otherwise.
     */
    public static void setTextFromResource(Fragment fragment, int resId, TextView targetView) {
        targetView.setText(fragment.getResources().getString(resId));
    }

    public static String buildStringTwo(int capacity, String a, int b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    /**
     * The String is passed to String.valueOf(Object), which turns null into "null", so ("abc", 2)
     * gives 5 and (null, 2) gives 6.
     */
    public static int lengthPlusInt(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * The separator is appended as one character, not as its numeric code.
     */
    public static void appendWithChar(StringBuilder builder, String prefix, char separator, String suffix) {
        builder.append(prefix);
        builder.append(separator);
        builder.append(suffix);
    }

    public static String buildStringThree(int capacity, String a, int b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String buildStringFour(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String appendClassNameOnly(Class clazz, StringBuilder builder) {
        builder.append(clazz.getName());
        return builder.toString();
    }

    public static String appendClassAndString(Class clazz, StringBuilder builder, String suffix) {
        builder.append(clazz.getName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Uses the runtime class of obj, so a subclass instance gives the subclass name; a null obj
     * throws NullPointerException.
     */
    public static String appendObjectClass(Object obj, StringBuilder builder, String suffix) {
        builder.append(obj.getClass().getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatTwoStrings(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * A shallow copy, so a caller can change the map it gets without touching the original.
     */
    public static Map<String, Object> copyMap(Map<String, Object> map) {
        // A null map throws NullPointerException from the HashMap copy constructor.
        return new HashMap<>(map);
    }
}
