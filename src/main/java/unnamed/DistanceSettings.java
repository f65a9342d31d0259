package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.elvovel.livestory.R;

/**
 * The distance unit chosen on the search preferences screen, R.id.tab_km or R.id.tab_mi, shown on
 * its unit button.
 */
public class DistanceSettings {
    public final Activity activity;
    /**
     * Kilometres until a unit is set.
     */
    private int distanceType = R.id.tab_km;

    public DistanceSettings(Activity activity) {
        this.activity = activity;
    }

    public void setDistaceType(int distanceType) {
        this.distanceType = distanceType;
        TextView tab = activity.findViewById(R.id.tab);
        // The label is skipped when the activity has no such view, but the unit is still stored.
        if (tab != null)
            tab.setText(distanceType == R.id.tab_km ? R.string.km_text : R.string.mile_text);
    }

    public int getDistanceType() {
        return distanceType;
    }

    /** "km" or "mi", as the server takes the unit. */
    public String getDistanceTypeString() {
        // Any id other than tab_km counts as miles.
        return distanceType == R.id.tab_km ? "km" : "mi";
    }
}
