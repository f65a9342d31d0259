package unnamed;

import android.content.Context;

import com.cloudinary.android.MediaManager;
import com.cloudinary.android.callback.ErrorInfo;
import com.cloudinary.android.callback.UploadCallback;

import java.util.HashMap;
import java.util.Map;

public class CloudinaryUploader {

    /**
     * Configures the shared MediaManager with cloud name, key and secret. The values here are
     * placeholders and must be replaced with real account values before uploads can succeed.
     */
    public CloudinaryUploader(Context context) {

        HashMap config = AppUtils.hashMapOf("cloud_name", "YOUR_CLOUD_NAME", "api_key", "YOUR_API_KEY");
        config.put("api_secret", "YOUR_API_SECRET");
        MediaManager.init(context, config);

    }

    public void uploadFile(String filePath, final UploadResultListener listener) {
        MediaManager.get().upload(filePath)
                .callback(new UploadCallback() {
                    @Override
                    public void onStart(String requestId) {

                    }

                    @Override
                    public void onProgress(String requestId, long bytes, long totalBytes) {

                    }

                    @Override
                    public void onSuccess(String requestId, Map resultData) {
                        // Throws a NullPointerException if the result has no "url" entry.
                        String url = resultData.get("url").toString();
                        listener.onSuccess(url);
                    }

                    @Override
                    public void onError(String requestId, ErrorInfo error) {
                        // Error details are dropped; the listener only receives a fixed message.
                        listener.onError("Upload Error");
                    }

                    @Override
                    public void onReschedule(String requestId, ErrorInfo error) {
                    }
                })
                .dispatch();
    }


}
