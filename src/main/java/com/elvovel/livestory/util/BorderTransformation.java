/*
 * Glide bitmap transformation that turns an image into a circle as wide as the input, with a
 * colored ring around it. transform scales the bitmap so its shorter side equals that width, masks
 * it with a filled circle, and strokes the ring on top. equals, hashCode and updateDiskCacheKey
 * all depend on the class name and gender, so each gender's output is cached separately.
 */
package com.elvovel.livestory.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops a bitmap to a circle and draws a border colored by gender.
 */
public class BorderTransformation extends BitmapTransformation {

    /**
     * Picks the ring color in transform; a null value leaves the border paint at its default
     * color.
     */
    public final Gender mGender;

    public enum Gender {MALE, FEMALE, RANDOM}

    public BorderTransformation(Context context, Gender gender) {
        mGender = gender;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output side comes from the input width; outWidth and outHeight play no part.
        int size = toTransform.getWidth();

        if (toTransform.getWidth() != size || toTransform.getHeight() != size) {
            // scale so that the shorter side matches size
            float scale = (float) Math.min(toTransform.getWidth(), toTransform.getHeight()) / size;
            int w = (int) (toTransform.getWidth() / scale),
                    h = (int) (toTransform.getHeight() / scale);
            toTransform = Bitmap.createScaledBitmap(toTransform, w, h, false);
        }
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint picturePaint = new Paint();
        Paint borderpaint = new Paint();
        Rect srcRect = new Rect(0, 0, size, size);
        picturePaint.setAntiAlias(true);
        borderpaint.setAntiAlias(true);
        picturePaint.setFilterBitmap(true);
        borderpaint.setFilterBitmap(true);
        picturePaint.setDither(true);
        borderpaint.setDither(true);
        canvas.drawARGB(0, 0, 0, 0);
        if (mGender == Gender.MALE)
            borderpaint.setColor(Color.parseColor("#007eb3"));
        else if (mGender == Gender.FEMALE)
            borderpaint.setColor(Color.parseColor("#ff5c57"));
        else if (mGender == Gender.RANDOM)
            borderpaint.setColor(Color.parseColor("#d5d5d5"));

        borderpaint.setStyle(Paint.Style.STROKE);
        borderpaint.setStrokeWidth(3f);
        // For size 100: border 50, and the mask circle is centered at 50.7 with radius 50.1.
        float border = size >> 1; // basically size/2
        float center = border + 0.7f;
        float radius = border + 0.1f;
        canvas.drawCircle(center, center, radius, picturePaint);
        // SRC_IN is set only after the mask circle is drawn, so the bitmap's pixels are kept only
        // where the circle left alpha; srcRect copies the top-left size-by-size region at 1:1.
        picturePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(toTransform, srcRect, srcRect, picturePaint);
        // With stroke width 3 and size 100, the ring radius is 48.6, so the stroke spans 47.1 to
        // 50.1 and meets the mask edge.
        canvas.drawCircle(center, center, border - borderpaint.getStrokeWidth() / 2 + 0.1f, borderpaint);
        return output;
    }

    public String getId() {
        return getClass().getName();
    }

    /**
     * The class name and the gender are written to the digest, so each gender has its own cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getId() + String.valueOf(mGender)).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderTransformation && ((BorderTransformation) o).mGender == mGender;
    }

    @Override
    public int hashCode() {
        return getId().hashCode() * 31 + String.valueOf(mGender).hashCode();
    }


}
