package unnamed;

/**
 * A row of a ListHolder's list.
 */
public class ListItem2 {
}
