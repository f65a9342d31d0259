/*
 * Glide bitmap transformation that center-crops a bitmap into a circle whose diameter is the
 * smaller requested side. transform scales the source so it covers that square and, when needed,
 * copies it into a pooled bitmap of the config getAlphaSafeConfig picks. Then, holding the shared
 * BITMAP_DRAWABLE_LOCK, it draws the circle and the bitmap onto a pooled square result. Instances
 * are interchangeable: equals, hashCode and the disk cache key depend on nothing but the class.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public class CircleCrop extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1";
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap toReuse = toTransform;
        Paint paint = TransformationUtils.DEFAULT_PAINT;
        int size = Math.min(outWidth, outHeight);
        float f = size;
        float f2 = f / 2.0f;
        float f3 = f / 2.0f;
        // The larger ratio makes the image cover the whole square. Example: out 200x100 gives size
        // 100. A 400x200 source gives scale max(0.25, 0.5) = 0.5 and a scaled size of 200x100, so
        // left = -50 and top = 0, trimming 50 pixels from each side.
        float scale = Math.max(f / toReuse.getWidth(), f / toReuse.getHeight());
        float scaledWidth = scale * toReuse.getWidth();
        float scaledHeight = scale * toReuse.getHeight();
        float left = (f - scaledWidth) / 2.0f;
        float top = (f - scaledHeight) / 2.0f;
        RectF destination = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        Bitmap.Config config = TransformationUtils.getAlphaSafeConfig(toReuse);
        boolean finished = false;
        // Only a copy made here is put back into the pool afterwards, never toTransform itself.
        if (!config.equals(toReuse.getConfig())) {
            Bitmap toReuse2 = pool.get(toReuse.getWidth(), toReuse.getHeight(), config);
            new Canvas(toReuse2).drawBitmap(toReuse, 0.0f, 0.0f, (Paint) null);
            toReuse = toReuse2;
        }
        Bitmap result = pool.get(size, size, TransformationUtils.getAlphaSafeConfig(toTransform));
        // Pixels outside the circle must stay transparent, so the result is marked as having alpha
        // whatever its config.
        result.setHasAlpha(true);
        Lock lock = TransformationUtils.BITMAP_DRAWABLE_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(f2, f2, f3, TransformationUtils.CIRCLE_CROP_SHAPE_PAINT);
            canvas.drawBitmap(toReuse, (Rect) null, destination, TransformationUtils.CIRCLE_CROP_BITMAP_PAINT);
            // Detaches the canvas from result before the bitmap is returned.
            canvas.setBitmap((Bitmap) null);
            // finished is set before the unlock so the finally block doesn't unlock a second time.
            // If drawing throws, finished stays false and finally releases the lock.
            finished = true;
            lock.unlock();
            if (!toReuse.equals(toTransform)) {
                pool.put(toReuse);
            }
            return result;
        } finally {
            if (!finished) {
                TransformationUtils.BITMAP_DRAWABLE_LOCK.unlock();
            }
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // Any CircleCrop equals any other, which matches the fixed hashCode and the fixed ID_BYTES
        // key.
        return o instanceof CircleCrop;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }
}
