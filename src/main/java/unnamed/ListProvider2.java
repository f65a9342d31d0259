/*
 * Supplies a CoinItem list; getList returns a new empty list on every call.
 */
package unnamed;

import java.util.ArrayList;

public class ListProvider2 {

    public ArrayList<CoinItem> getList() {
        return new ArrayList<>();
    }
}
