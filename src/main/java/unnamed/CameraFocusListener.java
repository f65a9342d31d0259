/*
 * Auto-focus callback that asks the held Camera1 to take its picture once focusing ends, whether
 * or not focus succeeded.
 */
package unnamed;

import android.hardware.Camera;

import com.elvovel.livestory.MqttChat.CameraView.Camera1;

public final class CameraFocusListener implements Camera.AutoFocusCallback {
	public final Camera1 cameraView;

	@Override
	public final void onAutoFocus(boolean success, Camera cam) {
		this.cameraView.takePictureInternal();
	}

	public CameraFocusListener(Camera1 cameraView) {
		this.cameraView = cameraView;
	}
}
