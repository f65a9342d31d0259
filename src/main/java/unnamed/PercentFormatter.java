/*
 * Progress text adapter that shows the value as a whole number, truncated toward zero, so 42.9
 * becomes "42".
 */
package unnamed;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public final class PercentFormatter implements CircularProgressIndicator.ProgressTextAdapter {
    @Override
    public String formatText(double d) {
        return String.valueOf((int) d);
    }
}
