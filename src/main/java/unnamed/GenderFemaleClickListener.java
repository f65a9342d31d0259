/*
 * Click handler that picks female on the search-preference screen: it sets the localized label,
 * stores the value in the pref, and closes the sheet.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.MySearchPreference.MySearchPref;
import com.elvovel.livestory.R;

/**
 * This class used for handling event for female text when clicked
 */
public final class GenderFemaleClickListener implements View.OnClickListener {

    public final GenderBottomSheet dialog;

    public GenderFemaleClickListener(GenderBottomSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GenderSelectListener genderHolder = dialog.callbackListener;
        MySearchPref searchPref = genderHolder.pref;
        searchPref.textGender.setText(searchPref.getResources().getString(R.string.female_text));
        // The stored value is this fixed English string, whatever localized label was shown above.
        genderHolder.pref.gender = "Female";
        dialog.dismiss();
    }
}
