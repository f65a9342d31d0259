/*
 * A Glide bitmap transformation that shrinks the source, then replaces each pixel with the average
 * of its neighbours, channel by channel. The cache key and the equality check both depend only on
 * the fixed ID, so every instance shares Glide's cached results.
 */
package com.elvovel.livestory.MqttChat.BlurTransformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs a picture (a box blur on a quarter-size copy), so a media message shows only a hint of
 * its content until it is downloaded.
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Feeds both updateDiskCacheKey and hashCode, so changing it makes earlier cached blurs
     * unreachable.
     */
    private static final String ID = "com.elvovel.livestory.MqttChat.BlurTransformation";
    private static final int SCALE = 4;
    private static final int RADIUS = 4;

    public BlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Dividing by SCALE turns 1000x600 into 250x150; the max keeps a source smaller than 4
        // pixels from getting a zero size.
        int width = Math.max(1, toTransform.getWidth() / SCALE);
        int height = Math.max(1, toTransform.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] blurred = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // Edge pixels are repeated by the clamping, so count is always 81 (a 9x9 window).
                for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                    int yy = Math.min(height - 1, Math.max(0, y + dy));
                    for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                        int xx = Math.min(width - 1, Math.max(0, x + dx));
                        int c = pixels[yy * width + xx];
                        // The unsigned shift keeps alpha within 0 to 255 even when its top bit is
                        // set.
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        count++;
                    }
                }
                blurred[y * width + x] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
        // The result keeps the reduced size and ignores outWidth and outHeight.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(blurred, 0, width, 0, 0, width, height);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
