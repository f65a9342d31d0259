/*
 * Turns a Drawable resource into a byte-array resource by dispatching on its concrete type. A
 * bitmap drawable has its Bitmap wrapped in a pooled resource and handed to the bitmap transcoder.
 * A GIF drawable goes to the GIF transcoder as the same resource, and any other drawable yields
 * null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * An {@link ResourceTranscoder} that converts {@link Drawable}s into bytes by obtaining the
 * bytes of their underlying {@link Bitmap}s or {@link GifDrawable}s.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  /**
   * Given to the wrapped bitmap resource so its Bitmap can return to this pool when the resource
   * is recycled.
   */
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(
      BitmapPool bitmapPool,
      ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // The bitmap is wrapped in a new resource tied to bitmapPool.
      Resource<Bitmap> bitmapResource = BitmapResource.obtain(
          ((BitmapDrawable) drawable).getBitmap(), bitmapPool);
      return bitmapTranscoder.transcode(bitmapResource, options);
    } else if (drawable instanceof GifDrawable) {
      // The double cast reinterprets the incoming resource as a GifDrawable resource, which the
      // instanceof check above permits.
      return gifTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode, options);
    }
    // We can only handle Bitmap and GifDrawables from here.
    return null;
  }
}
