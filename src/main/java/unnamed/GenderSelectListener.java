package unnamed;

import com.elvovel.livestory.MySearchPreference.MySearchPref;

/**
 * Ties the gender sheet to the search preferences screen whose gender its choices set.
 */
public final class GenderSelectListener {
    /**
     * Holds the screen only; no method here applies a choice.
     */
    public final MySearchPref pref;

    public GenderSelectListener(MySearchPref pref) {
        this.pref = pref;
    }
}
