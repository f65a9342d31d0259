/*
 * Declares the start, stop and destroy callbacks a lifecycle-tracked object receives.
 */
package unnamed;

public interface LifecycleAware {
  public abstract void onDestroy();

  public abstract void onStart();

  public abstract void onStop();
}
