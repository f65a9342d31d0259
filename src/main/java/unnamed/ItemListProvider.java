package unnamed;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Each get returns a new list, so filling one result never affects another.
 */
public final class ItemListProvider implements Provider<ArrayList<ListItem3>> {
  public final ItemsSource source;


  public ItemListProvider(
      ItemsSource source) {
    this.source = source;

  }

  @Override
  public ArrayList<ListItem3> get() {
    // the module always supplies a fresh empty list
    return new ArrayList<>();
  }
}
