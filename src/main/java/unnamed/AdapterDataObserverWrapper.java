/*
 * Forwards each onChanged notification to the held observer as a call to b(true).
 */
package unnamed;

public class AdapterDataObserverWrapper extends le.a {

  public final le.b observer;

  public AdapterDataObserverWrapper(le.b observer) {
    super(null);
    this.observer = observer;

  }

  @Override
  public void onChanged() {
    observer.b(true);
  }


}
