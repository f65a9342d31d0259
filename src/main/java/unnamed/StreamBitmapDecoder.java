/*
 * Decodes a Bitmap from an InputStream by passing it to the Downsampler through a buffering stream
 * and an exception-capturing wrapper. decode reuses the caller's RecyclableBufferedInputStream or
 * creates its own, and takes an ExceptionCatcher from a shared pool or makes a new one. Its
 * callbacks set the buffer mark limit once bounds are read and rethrow any read error the wrapper
 * captured. Both wrappers are released in a finally block, the buffered stream only when decode
 * created it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler downsampler;
  public final ArrayPool byteArrayPool;

  public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
    this.downsampler = downsampler;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean canDecode(InputStream source, Options options) throws IOException {
    // every stream is accepted
    return true;
  }

  @Override
  public Resource<Bitmap> decode(
      InputStream source, int width, int height, Options options)
      throws IOException {
    RecyclableBufferedInputStream bufferedStream;
    final boolean ownsBufferedStream;
    if (source instanceof RecyclableBufferedInputStream) {
      bufferedStream = (RecyclableBufferedInputStream) source;
      // The caller's stream is not released here, since it belongs to the caller.
      ownsBufferedStream = false;
    } else {
      bufferedStream = new RecyclableBufferedInputStream(source, byteArrayPool);
      ownsBufferedStream = true;
    }

    // reuse a pooled wrapper when one is available
    Queue<ExceptionCatcher> queue = ExceptionCatcher.QUEUE;
    ExceptionCatcher exceptionStream;
    // Polling is locked on the shared queue so concurrent decodes never take the same wrapper.
    synchronized (queue) {
      exceptionStream = queue.poll();
    }
    if (exceptionStream == null) {
      exceptionStream = new ExceptionCatcher();
    }
    exceptionStream.setInputStream(bufferedStream);
     ImageReader imageReader = new ImageReader(exceptionStream);
     Downsampler.DecodeCallbacks callbacks = new ExceptionCheckingCallbacks(bufferedStream, exceptionStream);
    try {
      return downsampler.decode(imageReader, width, height, options, callbacks);
    } finally {
      // Release runs whether decoding returns or throws.
      exceptionStream.release();
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

   public static class ExceptionCheckingCallbacks implements Downsampler.DecodeCallbacks {
     public final RecyclableBufferedInputStream stream;
     public final ExceptionCatcher exceptionCatcher;

    public ExceptionCheckingCallbacks(RecyclableBufferedInputStream stream,
      ExceptionCatcher exceptionCatcher) {
      this.stream = stream;
      this.exceptionCatcher = exceptionCatcher;
    }

    @Override
    public void onBoundsObtained() {
      RecyclableBufferedInputStream stream = this.stream;
      synchronized (stream) {
        // Once bounds are known, the mark limit is set to the buffer's current length while
        // holding the stream's own lock.
        stream.marklimit = stream.buf.length;
      }
    }

    @Override
    public void onResourceDecoded(BitmapPool bitmapPool, Bitmap downsampled)
        throws IOException {
       // The catcher holds an IO error raised while the stream was being read, which the decoder
       // itself may not have thrown.
       IOException exception = exceptionCatcher.getException();
      if (exception != null) {
        // A bitmap produced despite the error goes back to the pool before the exception is
        // rethrown.
        if (downsampled != null) {
          bitmapPool.put(downsampled);
        }
        throw exception;
      }
    }
  }
}
