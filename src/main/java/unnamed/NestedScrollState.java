/*
 * Keeps nested-scroll axes separately for type 1 (non-touch) and every other type (touch).
 * Resetting one type leaves the other alone, and getNestedScrollAxes returns both combined with
 * bitwise OR.
 */
package unnamed;

public class NestedScrollState {
    public int mNestedScrollAxesNonTouch;
    public int mNestedScrollAxesTouch;

    public void setNestedScrollAxes(int axes, int type) {
        if (type == 1) {
            this.mNestedScrollAxesNonTouch = axes;
        } else {
            this.mNestedScrollAxesTouch = axes;
        }
    }

    public void resetNestedScrollAxes(int type) {
        if (type == 1) {
            this.mNestedScrollAxesNonTouch = 0;
        } else {
            this.mNestedScrollAxesTouch = 0;
        }
    }

    public int getNestedScrollAxes() {
        return this.mNestedScrollAxesTouch | this.mNestedScrollAxesNonTouch;
    }
}
