/*
 * Handles a tap on the male option of a GenderBottomSheet. It writes the localized male label into
 * the MySearchPref gender text, stores "Male" in the pref's gender field, and then dismisses the
 * sheet.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.MySearchPreference.MySearchPref;
import com.elvovel.livestory.R;

public final class MaleGenderClickListener implements View.OnClickListener {
    public final GenderBottomSheet genderBottomSheet;

    public MaleGenderClickListener(GenderBottomSheet genderBottomSheet) {
        this.genderBottomSheet = genderBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        GenderBottomSheet genderBottomSheet = this.genderBottomSheet;
        GenderSelectListener callback = genderBottomSheet.callbackListener;
        MySearchPref pref = callback.pref;
        pref.textGender.setText(pref.getResources().getString(R.string.male_text));
        // The stored value is the fixed string "Male" rather than the localized label, so it stays
        // the same whatever language the app uses.
        callback.pref.gender = "Male";
        genderBottomSheet.dismiss();
    }
}
