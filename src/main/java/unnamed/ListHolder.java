/*
 * Supplies a list: getList returns a new, empty ArrayList on every call.
 */
package unnamed;

import java.util.ArrayList;

public class ListHolder {
    public ArrayList<ListItem2> getList() {
        return new ArrayList<ListItem2>();
    }
}
