package unnamed;

/**
 * A row of the list ItemListProvider supplies.
 */
public class ListItem3 {
}
