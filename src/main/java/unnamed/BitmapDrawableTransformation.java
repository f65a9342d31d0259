/*
 * Adapts a bitmap-only transformation so it can run on drawables. transform converts the drawable
 * to a bitmap from the shared bitmap pool, passes it to the wrapped transformation, and wraps the
 * result back into a drawable resource. When conversion fails, requireBitmap decides whether to
 * throw or to pass the original resource through. Equality, hashing and the disk cache key all
 * come from the wrapped transformation alone, so two instances that differ only in requireBitmap
 * are equal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public class BitmapDrawableTransformation implements ResourceTransformation<Drawable> {
  public final boolean requireBitmap;

  public final ResourceTransformation<Bitmap> wrapped;

  public BitmapDrawableTransformation(ResourceTransformation<Bitmap> wrapped,
      boolean requireBitmap) {
    this.wrapped = wrapped;
    this.requireBitmap = requireBitmap;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof BitmapDrawableTransformation) {
      BitmapDrawableTransformation other = (BitmapDrawableTransformation) o;
      return wrapped.equals(other.wrapped);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return wrapped.hashCode();
  }

  @Override
  public ResourceHolder<Drawable> transform(Context context, ResourceHolder<Drawable> resource, int outWidth,
      int outHeight) {
    BitmapCache bitmapPool = ImageLoader.get(context).getBitmapPool();
    Drawable drawable = resource.get();
    ResourceHolder<Bitmap> bitmapResourceToTransform =
        DrawableConverter.toBitmap(bitmapPool, drawable, outWidth, outHeight);
    if (bitmapResourceToTransform == null) {
      if (requireBitmap) {
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
      }
      return resource;
    }
    ResourceHolder<Bitmap> transformedBitmapResource = wrapped
        .transform(context, bitmapResourceToTransform, outWidth, outHeight);
    // If the wrapped transformation returned the same bitmap resource, nothing changed, so the
    // converted bitmap is released and the caller gets its original drawable resource back.
    if (transformedBitmapResource.equals(bitmapResourceToTransform)) {
      transformedBitmapResource.release();
      return resource;
    }
    // The factory result is cast through the raw ResourceHolder type so it can be returned as a
    // drawable holder; the cast is unchecked.
    return (ResourceHolder<Drawable>) (ResourceHolder) DrawableResourceFactory.create(context.getResources(),
        transformedBitmapResource);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    this.wrapped.updateDiskCacheKey(messageDigest);
  }
}
