/*
 * Declares the single method through which an owner hands out its ViewModelRegistry.
 */
package unnamed;

public interface ViewModelStoreHolder {

  ViewModelRegistry getViewModelStore();
}
