package unnamed;

/**
 * A row of a likes list (ListModule's list).
 */
public class ListItem {
}
