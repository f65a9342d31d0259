/*
 * Mutable holder for a list of coin history items, with no behavior.
 */
package unnamed;

import java.util.ArrayList;

public class CoinItemList {

    public ArrayList<CoinHistoryItem> coinItemList;

}
