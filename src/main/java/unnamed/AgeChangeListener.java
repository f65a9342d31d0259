package unnamed;

import com.elvovel.livestory.MySearchPreference.MySearchPref;
import com.jaygoo.widget.RangeSeekBar;

import java.util.Locale;

/**
 * Keeps the searched age range and its label in step with the age slider's two thumbs.
 */
public final class AgeChangeListener implements RangeSeekBar.OnRangeChangedListener {
    public final MySearchPref pref;

    public AgeChangeListener(MySearchPref pref) {
        this.pref = pref;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        pref.minAge = Math.round(leftValue);
        // The top value may carry the 0.1 added to keep equal thumbs apart, so it is rounded down.
        pref.maxAge = (int) rightValue;
        pref.textAge.setText(String.format(Locale.ENGLISH, "%d - %d", pref.minAge, pref.maxAge));
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }
}
