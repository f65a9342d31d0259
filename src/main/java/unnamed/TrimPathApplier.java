/*
 * Trims a Path with every visible, non-null entry in layers, walking the list from last to first
 * so the first entry is applied last.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

public class TrimPathApplier {

    public List<LayerModel> layers = new ArrayList<>();

    public TrimPathApplier() {        }


    public void applyToPath(Path path) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            LayerModel trimPath = layers.get(i);
            ThreadLocal<PathMeasure> pathMeasure = MiscUtils.pathMeasure;
            // Dividing turns values into fractions, e.g. start 25, end 75 and offset 90 become
            // 0.25, 0.75 and 0.25 of a full turn.
            if (trimPath != null && !trimPath.hidden) {
                // start and end are percentages, offset is in degrees
                MiscUtils.applyTrimPath(path,
                        ((FloatKeyframeAnimation) trimPath.getStart()).getFloatValue() / 100.0F,
                        ((FloatKeyframeAnimation) trimPath.getEnd()).getFloatValue() / 100.0F,
                        ((FloatKeyframeAnimation) trimPath.getOffset()).getFloatValue() / 360.0F);
            }
        }
    }
}
