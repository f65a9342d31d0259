/*
 * Sets EnableFlag.enabled to true when run, through a shared stateless INSTANCE.
 */
package unnamed;

public final class EnableTask implements Runnable {
   public static final EnableTask INSTANCE = new EnableTask();

   @Override
   public final void run() {
      EnableFlag.enabled = true;
   }
}
