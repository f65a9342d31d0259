/*
 * Feeds two accelerometer readings to ShakeAndWinActivity through Robolectric's sensor shadows and
 * checks that only the second, a shake, starts a vibration of 300 ms. The accelerometer is added
 * to the shadow SensorManager before the activity is set up, so it already exists when setup runs,
 * and getDefaultSensor then returns that same sensor for building the events.
 */
package com.elvovel.livestory.shakeandwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class ShakeAndWinActivityTest {

    @Test
    public void aShakeVibratesAndRestingDoesNot() {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        Robolectric.buildActivity(ShakeAndWinActivity.class).setup();

        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // A phone lying still: gravity alone, 9.8 on the z axis.
        SensorEvent resting = SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.8f}).build();
        shadowOf(sensors).sendSensorEventToListeners(resting);
        assertFalse(shadowOf(vibrator).isVibrating());

        // Adds 15 on x and 5 on y to the resting reading; the asserts fix that this counts as a
        // shake and the resting one does not.
        SensorEvent shake = SensorEventBuilder.newBuilder(accelerometer, new float[]{15f, 5f, 9.8f}).build();
        shadowOf(sensors).sendSensorEventToListeners(shake);
        assertTrue(shadowOf(vibrator).isVibrating());
        // The shadow reports the duration of the latest vibration, so the activity must ask for
        // exactly 300 ms.
        assertEquals(300L, shadowOf(vibrator).getMilliseconds());
    }
}
