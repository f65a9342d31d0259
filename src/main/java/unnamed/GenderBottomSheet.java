/*
 * Bottom sheet that offers a male and a female choice. Each choice gets its own click listener
 * built with this sheet. callbackListener is only assigned through setCallbackListener, so it
 * stays null until a caller sets it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elvovel.livestory.R;

public class GenderBottomSheet extends BottomSheetDialogFragment {

    public GenderSelectListener callbackListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gender_bottom_sheet_dialog, container, false);
        LinearLayout maleIv = rootView.findViewById(R.id.male);
        maleIv.setOnClickListener(new MaleGenderClickListener(this));
        LinearLayout femaleIv = rootView.findViewById(R.id.female);
        femaleIv.setOnClickListener(new GenderFemaleClickListener(this));
        return rootView;
    }
    public void setCallbackListener(GenderSelectListener listener){
        this.callbackListener = listener;
    }

}
