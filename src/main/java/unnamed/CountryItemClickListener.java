/*
 * Item click handler for the country list. When the adapter has a listener, it reads the country
 * at the clicked position and passes that country's name, code, dial code, flag and maximum digit
 * count to the listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.elvovel.livestory.mobileverify.main.PhnoFragment;

public final class CountryItemClickListener implements AdapterView.OnItemClickListener {
    public final CountryListAdapter adapter;

    public CountryItemClickListener(CountryListAdapter countryListAdapter) {
        this.adapter = countryListAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CountryListAdapter countryListAdapter = this.adapter;
        // With no listener set, clicks do nothing.
        if (countryListAdapter.listener != null) {
            CountryItem countryItem = countryListAdapter.mCountries.get(i);
            CountrySelectionListener countrySelectionListener = countryListAdapter.listener;
            // max_digits is parsed with Integer.parseInt, which throws NumberFormatException for
            // an empty or non-numeric string.
            int flag = countryItem.getFlag();
            ((PhnoFragment) countrySelectionListener).updateCountry(countryItem.getName(), countryItem.getCode(), countryItem.getDial_code(), flag, Integer.parseInt(countryItem.getMax_digits()));
        }
    }
}
