/*
 * Formats circular progress values with a format string that must take a double. For example,
 * "%.0f%%" turns 42.4 into 42%.
 */
package unnamed;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public final class PercentFormatter2
implements CircularProgressIndicator.ProgressTextAdapter {
    public String format;

    @Override
    public String formatText(double d) {
        return String.format(this.format, d);
    }

    public PercentFormatter2(String format) {
        this.format = format;
    }
}
