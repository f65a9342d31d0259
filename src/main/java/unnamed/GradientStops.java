/*
 * Holds parallel arrays of gradient colours and stop positions, where each position belongs to the
 * colour at the same index.
 */
package unnamed;

import java.util.List;

public final class GradientStops {
    public final int[] colors;
    public final float[] positions;

    public GradientStops(int colorStart, int colorEnd) {
        int[] colorValues = {colorStart, colorEnd};
        this.colors = colorValues;
        float[] positionValues = {0.0f, 1.0f};
        this.positions = positionValues;
    }

    public GradientStops(int startColor, int midColor, int endColor) {
        int[] colorValues = {startColor, midColor, endColor};
        this.colors = colorValues;
        float[] positionValues = {0.0f, 0.5f, 1.0f};
        this.positions = positionValues;
    }

    /**
     * The length comes from colorsList, so a shorter positionsList throws
     * IndexOutOfBoundsException and extra positions are ignored; a null element throws
     * NullPointerException on unboxing.
     */
    public GradientStops(List<Integer> colorsList, List<Float> positionsList) {
        int n = colorsList.size();
        this.colors = new int[n];
        this.positions = new float[n];
        for (int i = 0; i < n; i++) {
            this.colors[i] = colorsList.get(i).intValue();
            this.positions[i] = positionsList.get(i).floatValue();
        }
    }
}
