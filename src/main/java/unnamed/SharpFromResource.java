/*
 * Gives the SVG loader a raw resource as its source.
 */
package unnamed;

import android.content.res.Resources;

import com.pixplicity.sharp.Sharp;

import java.io.InputStream;

/**
 * An SVG read from a raw resource.
 */
public class SharpFromResource extends Sharp {
    public final Resources resources;
    public final int resourceId;

    public SharpFromResource(Resources resources, int resourceId) {
        this.resources = resources;
        this.resourceId = resourceId;
    }

    @Override
    protected InputStream openInputStream() {
        // Opens a new stream on each call, so the picture can be read again.
        return resources.openRawResource(resourceId);
    }
}
