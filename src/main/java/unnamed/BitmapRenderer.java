/*
 * Declares one operation that turns RenderParams into a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapRenderer {

    Bitmap render(RenderParams params);

}
