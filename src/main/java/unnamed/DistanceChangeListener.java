/*
 * Slider listener for the search preferences: each change rounds the value into the preference's
 * distance and relabels it in the unit selected in DistanceSettings.
 */
package unnamed;

import com.elvovel.livestory.MySearchPreference.MySearchPref;
import com.elvovel.livestory.R;
import com.jaygoo.widget.RangeSeekBar;

import java.util.Locale;

/**
 * Keeps the search distance and its label in step with the distance slider, in the chosen unit.
 */
public final class DistanceChangeListener implements RangeSeekBar.OnRangeChangedListener {
    public final MySearchPref pref;

    public DistanceChangeListener(MySearchPref pref) {
        this.pref = pref;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // The value is rounded to the nearest whole number, e.g. 12.6 becomes 13; isFromUser is
        // ignored, so set values update too.
        pref.distance = Math.round(leftValue);
        // Any unit other than tab_km is labelled in miles.
        String unit = pref.getString(pref.distanceSettings.getDistanceType() == R.id.tab_km ? R.string.km_text : R.string.mile_text);
        // An English locale keeps the label as plain digits, e.g. "13 km".
        pref.textDistance.setText(String.format(Locale.ENGLISH, "%d %s", pref.distance, unit));
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }
}
