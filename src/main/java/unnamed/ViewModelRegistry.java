package unnamed;

import java.util.HashMap;

/**
 * Holds the registered {@link ViewModelBase} instances. Call clearAll() to clear them.
 */
public class ViewModelRegistry {

  /**
   * {@link ViewModelRegistry} currents registered viewModels
   */
  public final HashMap<String, ViewModelBase> viewModels = new HashMap<>();

  /**
   * Clears all currents viewModels
   */
  public final void clearAll() {
    // Each view model is cleared before the map is emptied, so none is dropped without its clear()
    // call.
    for (ViewModelBase viewModel : viewModels.values()) {
      viewModel.clear();
    }
    viewModels.clear();
  }
}
