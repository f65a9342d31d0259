/*
 * Loads three typefaces from font files in the app's assets once, in the constructor. The getters
 * hand back those same instances, so every caller shares them and no later call reads the assets
 * again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager {
    public final Typeface boldTypeface;

    public final Typeface bookTypeface;
    public final Typeface lightTypeface;

    public FontManager(Context context) {
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/CircularAir-Bold.otf");
        bookTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/CircularAir-Book.otf");
        lightTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/CircularAir-Light.otf");
    }

    public Typeface getCircularAirBold() {
        return boldTypeface;
    }

    public Typeface getCircularAirBook() {
        return bookTypeface;
    }
    public Typeface getCircularAirLight() {
        return lightTypeface;
    }

}
