/*
 * Holds a running mean for each named metric and, while enabled, returns the means as name and
 * value pairs, sorted from largest to smallest. Nothing in this class adds metrics or calls the
 * listeners in mListeners.
 */
package unnamed;

import androidx.collection.ArraySet;

import com.airbnb.lottie.utils.MeanCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FrameTimeTracker {
    public interface Listener {
        void onFrameTime(float timeMs);
    }

    public boolean mEnabled;
    public final Set<Listener> mListeners = new ArraySet<>(0);
    public final Map<String, MeanCalculator> mMetricsByName = new HashMap<>();
    public final Comparator<Pair<String, Float>> mTimeComparator = new Comparator<Pair<String, Float>>() {
              @Override
              public int compare(Pair<String, Float> a, Pair<String, Float> b) {
                  // Compares b against a, which reverses the usual order: for means 3.0 and 5.0 it
                  // returns 1, so 5.0 sorts ahead of 3.0.
                  return b.second > a.second ? 1 : (b.second < a.second ? -1 : 0);
              }
            };

    public FrameTimeTracker() {
        mEnabled = false;
    }

    public List<Pair<String, Float>> getSortedRenderTimes() {
        // While disabled, an empty list is returned even if metrics are stored.
        if (!mEnabled) return Collections.emptyList();
        final List<Pair<String, Float>> rtn = new ArrayList<>(mMetricsByName.size());
        for (Map.Entry<String, MeanCalculator> entry : mMetricsByName.entrySet()) {
            rtn.add(new Pair<>(entry.getKey(), entry.getValue().getMean()));
        }
        Collections.sort(rtn, mTimeComparator);
        return rtn;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
