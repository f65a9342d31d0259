package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Vibrator;

/**
 * Counts shakes and vibrates 300 ms for each one. The listener must be a ShakeAndWinListener, or
 * the cast below fails.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class ShakeDetector implements SensorEventListener {

    // Listener that should receive a notification when a shake is detected
    public OnShakeListener listener;

    // Last time a shake was detected
    public long lastShakeTime;

    // Counter for shakes during the shake sequence
    public int count;

    // Default constructor
    public ShakeDetector() {
    }

    // Set the listener
    public void setOnShakeListener(OnShakeListener listener) {
        this.listener = listener;
    }

    /**
     * Interface for shake gesture.
     */
    public interface OnShakeListener {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Don't even bother with the calculations if there is
        // no listener set up
        if (listener != null) {
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];

            // Acceleration per axis in G (1G = 9.80665 m/s^2).
            float gX = x / 9.80665F;
            float gY = y / 9.80665F;
            float gZ = z / 9.80665F;

            // Check if we got enough acceleration to count as a shake
            if ((float) Math.sqrt(gZ * gZ + (gY * gY + gX * gX)) > 1.8F) {
                // Resting reads about 1 G, so gravity alone stays under 1.8. A reading of (15, 5,
                // 9.8) m/s² gives about 1.9 G and counts.
                long now = System.currentTimeMillis();
                long lastShake = this.lastShakeTime;

                // Ignore shakes too close to the previous one
                if (500L + lastShake > now) {
                    // A rejected reading does not move lastShakeTime, so the 500 ms window runs
                    // from the last counted shake.
                    return;
                }

                // Reset the shake count after a while of no shaking.
                if (lastShake + 2500L < now) {
                    // Readings 500 to 2500 ms apart keep adding to the count. A longer gap
                    // restarts it at 1.
                    count = 0;
                }

                // Keep last shake time
                lastShakeTime = now;

                count++;
                Vibrator v = (Vibrator) ((ShakeAndWinListener) listener).activity.getSystemService("vibrator");
                v.vibrate(300L);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
