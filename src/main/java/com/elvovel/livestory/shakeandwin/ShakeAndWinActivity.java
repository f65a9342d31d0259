/*
 * The shake-to-win screen shows an animated wave background and listens for shakes through the
 * accelerometer. onCreate binds the views, pads the toolbar below the status bar and starts the
 * wave animation. It then gets the accelerometer and creates a ShakeDetector whose listener
 * receives this activity. The detector is registered in onResume and unregistered in onPause, so
 * shakes are only detected while the screen is in the foreground.
 */
package com.elvovel.livestory.shakeandwin;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvovel.livestory.R;
import com.elvovel.livestory.util.WaveDrawable;

import unnamed.BaseActivity;
import unnamed.ShakeAndWinListener;
import unnamed.ShakeDetector;

public class ShakeAndWinActivity extends BaseActivity {

    public Unbinder unbinder;
    @BindView(R.id.base_view)
    public RelativeLayout baseView;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public WaveDrawable waveDrawable;
    public ShakeDetector shakeDetector;

    /**
     * Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
     * found, and the method then returns 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) result = getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_and_win);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        // A null outline provider means the app bar has no outline, so no elevation shadow is
        // drawn under it.
        findViewById(R.id.app_bar_layout).setOutlineProvider(null);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Top padding equal to the status bar height pushes the toolbar's content below the status
        // bar.
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);

        LinearInterpolator interpolator = new LinearInterpolator();
        waveDrawable = new WaveDrawable(getColor(R.color.shake_wawe), 450);
        waveDrawable.setWaveInterpolator(interpolator);
        // baseView is already set here because ButterKnife.bind ran above; the wave is drawn as
        // its background.
        baseView.setBackground(waveDrawable);
        waveDrawable.startAnimation();

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (null != sensorManager) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        shakeDetector = new ShakeDetector();
        shakeDetector.setOnShakeListener(new ShakeAndWinListener(this));
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // Paired with the registration in onResume, so the detector never receives sensor events
        // while paused.
        sensorManager.unregisterListener(shakeDetector);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI asks for the rate the platform uses for UI updates.
        sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }
}
