package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field take only a number from min to max, both included; an edit that would leave any
 * other value is dropped. Clearing the field is always allowed.
 */
public final class RangeInputFilter implements InputFilter {
    public final int min;
    public final int max;

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the text the edit would leave: kept prefix, insertion, kept suffix. Typing "5"
        // at 1 in "12" gives "152".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // An empty field is allowed even when min is above 0.
        if (result.isEmpty())
            return null;
        try {
            // Values beyond int range fail to parse and are dropped.
            int value = Integer.parseInt(result);
            if (value >= min && value <= max)
                return null;
        } catch (NumberFormatException e) {
            // not a number: dropped below
        }
        // "" replaces the insertion and rejects the edit; null keeps it.
        return "";
    }
}
