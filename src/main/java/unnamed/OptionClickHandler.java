package unnamed;

import android.view.View;

import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.ListData;
import com.elvovel.livestory.UserPreference.listScrollerFrg.ListdataFrg;

import java.util.ArrayList;

/**
 * A tap on an option of a list question: a single-choice question (type 0) keeps only the tapped
 * option, a multi-choice one toggles it. Any pick clears "not to say", and Next is enabled while
 * something is picked.
 */
public final class OptionClickHandler implements RecyclerItemClickListener.OnItemClickListener {
    public final ListdataFrg fragment;

    public OptionClickHandler(ListdataFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        ListdataFrg frg = fragment;
        // The tapped row plays the fragment's scale-up animation before the selection changes.
        view.startAnimation(frg.scaleUpAnim);
        ListData tapped = frg.options.get(position);
        // Type 0 is single choice: every other option is deselected, and tapping the picked option
        // keeps it picked.
        if (frg.selectionType == 0) {
            for (ListData option : frg.options)
                option.setSelected(option == tapped);
        } else {
            tapped.setSelected(!tapped.isSelected());
        }
        // Any pick clears "not to say" and the hasSelection flag, and the picks are then rebuilt
        // from the options.
        frg.not_to_say.setSelected(false);
        frg.not_to_say.setChecked(false);
        frg.hasSelection = false;
        // The values of the picked options in list order; an empty list disables Next.
        ArrayList<String> selected = new ArrayList<>();
        for (ListData option : frg.options) {
            if (option.isSelected())
                selected.add(option.getOption());
        }
        frg.selectionPresenter.updateSelection(selected, frg.selectionType);
        frg.optionAdapter.notifyDataSetChanged();
        frg.handelNextButton(!selected.isEmpty());
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
