/*
 * Mutable crop parameters (scale, angle, ratio, x/y offsets, touched and selected indices both
 * starting at -1, and a changed flag), plus a method-less Listener set at construction.
 */
package unnamed;

public class CropState {
    public float scale, angle; public float ratio;
    public int touchedIndex = -1, selectedIndex = -1;
    public float offsetY;
    public float offsetX;
    public Listener listener;
    public boolean changed;

    public CropState(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
    }

    public static class DefaultListener implements Listener {

    }

    public float getAngle() {
        return this.angle;
    }
}
