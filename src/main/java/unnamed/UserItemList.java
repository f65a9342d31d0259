/*
 * Holds the discovery user items with their preference and data sources; getItem returns the item
 * at a position, or null when the position is past the end.
 */
package unnamed;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;

import java.util.ArrayList;

public class UserItemList extends BaseModel {
    public ArrayList<UserItemPojo> items;
    public PreferenceTaskDataSource preferenceSource;
    public DataManager repository;

    public UserItemPojo getItem(int position) {
        UserItemPojo item = null;
        // A negative position still reaches get and throws.
        if (items.size() > position) {
            item = items.get(position);
        }
        return item;
    }
}
