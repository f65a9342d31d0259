/*
 * Reconfigures the given Camera1 when the preview surface changes, but only while its mCamera is
 * non-null, by running setUpPreview and then adjustCameraParameters.
 */
package unnamed;

import com.elvovel.livestory.MqttChat.CameraView.Camera1;
import com.elvovel.livestory.MqttChat.CameraView.PreviewImpl;

public final class CameraPreviewCallback implements PreviewImpl.Callback {
   public final Camera1 camera;

   @Override
   public final void onSurfaceChanged() {
      Camera1 camera = this.camera;
      if (camera.mCamera != null) {
         try {
            camera.setUpPreview();
            camera.adjustCameraParameters();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public CameraPreviewCallback(Camera1 camera) {
      this.camera = camera;
   }
}
