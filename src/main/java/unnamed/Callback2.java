/*
 * Generic callback with a single method that receives one result value of type T.
 */
package unnamed;

public interface Callback2<T> {
  void onResult(T t);
}
