package unnamed;

import java.util.ArrayList;

/**
 * A list's presenter over its profiles, with the fonts and the data manager its rows use.
 */
public class ListPresenter {
    /**
     * Kept as given, not copied; changes to the caller's list show here too.
     */
    public final ArrayList<UserProfile2> items;
    public final FontManager fontManager;
    public final DataManager dataManager;

    public ListPresenter(ArrayList<UserProfile2> items, FontManager fontManager,
                         DataManager dataManager) {
        this.items = items;
        this.fontManager = fontManager;
        this.dataManager = dataManager;
    }
}
