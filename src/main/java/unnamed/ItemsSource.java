package unnamed;

/**
 * The module ItemListProvider takes its list from.
 */
public class ItemsSource {
}
