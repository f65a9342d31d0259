package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cloudinary.android.MediaManager;
import com.cloudinary.android.UploadRequest;
import com.cloudinary.android.callback.ErrorInfo;
import com.cloudinary.android.callback.UploadCallback;
import com.elvovel.livestory.R;

import java.util.HashMap;
import java.util.Map;

public class CloudinaryUploader {

    public final Context context;

    /**
     * Configures the shared MediaManager with cloud name, key and secret. The values here are
     * placeholders and must be replaced with real account values before uploads can succeed.
     * Uploads go to the app's own server address (api_base_url), which takes them in the
     * upload service's form.
     */
    public CloudinaryUploader(Context context) {
        this.context = context;

        HashMap config = StringHelper.mapOf("cloud_name", "YOUR_CLOUD_NAME", "api_key", "YOUR_API_KEY");
        config.put("api_secret", "YOUR_API_SECRET");
        config.put("upload_prefix", context.getString(R.string.api_base_url).replaceAll("/+$", ""));
        MediaManager.init(context, config);

    }

    /**
     * Uploads at once on a worker thread, instead of waiting for the system's job scheduler; the
     * listener hears the outcome on the main thread.
     */
    public void uploadFile(String filePath, final StringCallback listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final UploadRequest request = MediaManager.get().upload(filePath)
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
                        mainHandler.post(() -> listener.onSuccess(url));
                    }

                    @Override
                    public void onError(String requestId, ErrorInfo error) {
                        // Error details are dropped; the listener only receives a fixed message.
                        mainHandler.post(() -> listener.onError("Upload Error"));
                    }

                    @Override
                    public void onReschedule(String requestId, ErrorInfo error) {
                    }
                });
        new Thread(() -> request.startNow(context)).start();
    }


}
