package unnamed;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.pixplicity.sharp.Sharp;

import java.io.IOException;

/**
 * Reads an SVG off the main thread and hands the picture to the callback; nothing is handed on
 * when it cannot be read.
 */
public class SharpLoadTask extends AsyncTask<Void, Void, Drawable> {
    public final Sharp sharp;
    public final MapReadyCallback callback;

    public SharpLoadTask(Sharp sharp, MapReadyCallback callback) {
        this.sharp = sharp;
        this.callback = callback;
    }

    @Override
    protected Drawable doInBackground(Void... voids) {
        // Runs on a background thread; a read failure is logged and becomes null.
        try {
            return sharp.getDrawable();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        // Null means the SVG could not be read, so the callback is never called with it.
        if (drawable != null) {
            callback.onMapReady(drawable);
        }
    }
}
