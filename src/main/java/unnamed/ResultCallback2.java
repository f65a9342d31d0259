/*
 * Single-method callback receiving an errorMessage string and an isTimeout flag.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(String errorMessage, boolean isTimeout);
}
