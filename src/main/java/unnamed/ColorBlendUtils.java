/*
 * Composites two ARGB colors with the source-over rule in integer math, and replaces a color's
 * alpha byte.
 */
package unnamed;

import android.graphics.Color;

public final class ColorBlendUtils {
    public static final ThreadLocal<double[]> tempDoubleArrays =
            new ThreadLocal<>();
    private static double[] getTempDouble3Array() {
        final ThreadLocal<double[]> tempDoubleArrays = ColorBlendUtils.tempDoubleArrays;
        double[] result = tempDoubleArrays.get();
        if (result == null) {
            result = new double[3];
            tempDoubleArrays.set(result);
        }
        return result;
    }

    public static int compositeColor(int foreground, int background) {
        final int bgAlpha = Color.alpha(background);
        final int fgAlpha = Color.alpha(foreground);
        // Combined alpha is the complement of the product of both transparencies. For foreground
        // alpha 128 over background alpha 128: 255 - 127*127/255 = 255 - 63 = 192.
        final int a = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
        final int r = blendChannel(Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, a);
        final int g = blendChannel(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, a);
        final int b = blendChannel(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, a);
        return Color.argb(a, r, g, b);
    }
    /**
     * Weights each channel by its alpha and divides by the combined alpha. For an opaque red
     * foreground (fc 255, fa 255): (0 + 255*255*255)/(255*255) = 255, whatever the background.
     */
    public static int blendChannel(final int fc, final int fa, final int bc, final int ba, final int a) {
        // The combined alpha is zero only when both inputs are fully transparent; returning 0
        // avoids a division by zero.
        if (a == 0) {
            return 0;
        }
        return ((255 - fa) * (bc * ba) + fc * 255 * fa) / (a * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the RGB bits and shifts the new alpha into the top byte, so 0xFF112233 with alpha
        // 0x80 gives 0x80112233.
        return (color & 0x00ffffff) | (alpha << 24);
    }

}
