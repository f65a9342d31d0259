/*
 * Runs compute and publishes its outcome through a SettableFuture: a returned value completes the
 * future and any Throwable, errors included, completes it exceptionally, so listeners on getFuture
 * hear back either way once run is called.
 */
package unnamed;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ListenableTask<T> implements Runnable {
   public final SettableFuture<T> future = SettableFuture.create();

   public ListenableFuture<T> getFuture() {
      return this.future;
   }

   public abstract T compute();

   @Override
   public void run() {
      try {
         T result = this.compute();
         this.future.set(result);
      } catch (Throwable e) {
         this.future.setException(e);
      }
   }
}
