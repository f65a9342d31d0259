package unnamed;

import java.util.ArrayList;

/**
 * A boost screen's model: its rows, the boost state and the data manager.
 */
public class BoostModel {
    public DataManager dataManager;
    /**
     * The boost state this model follows.
     */
    public BoostState state;
    public ArrayList<ListItem2> items;
}
