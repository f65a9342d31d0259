package unnamed;

import java.util.List;

/**
 * The phone screen's country list: its rows, and who hears which one is picked.
 */
public class CountryListAdapter {
    /**
     * Both are set from outside. Nothing here checks them for null.
     */
    public List<CountryItem> mCountries;
    public CountrySelectionListener listener;
}
