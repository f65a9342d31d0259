/*
 * Contract for an object that holds a Drawable which can be read and replaced.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableWrapper {
    Drawable getWrappedDrawable();

    void setWrappedDrawable(Drawable drawable);
}
