package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ListenableTask<T> implements Runnable {
   public final di<T> future = new di<>();

   public ListenableFuture<T> getFuture() {
      return this.future;
   }

   public abstract T compute();

   @Override
   public void run() {
      try {
         T result = this.compute();
         this.future.i(result);
      } catch (Throwable e) {
         this.future.j(e);
      }
   }
}
