package unnamed;

import com.elvovel.livestory.R;
import com.elvovel.livestory.home.RandomChat.RandomChatFrg;

/**
 * The gender filter picked in the random chat: the search uses it and the filter button shows it;
 * the screen's top views come back when the sheet goes.
 */
public final class GenderCallback implements InfoDialog.Callback {
    public final RandomChatFrg fragment;

    public GenderCallback(RandomChatFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGenderSelected(String genderFilter) {
        fragment.presenter.setGenderFilter(genderFilter);
        // Any string other than the two known keys shows the all-genders label, while the
        // presenter still keeps it as given.
        if (genderFilter.equals("randomChatMale")) {
            fragment.textGender.setText(R.string.male_text);
        } else if (genderFilter.equals("randomChatFemale")) {
            fragment.textGender.setText(R.string.female_text);
        } else {
            fragment.textGender.setText(R.string.gender_filter_all);
        }
    }

    @Override
    public void onDismissed() {
        // Only views that were hidden are restored.
        if (fragment.topViewsHidden) {
            fragment.showTopViews();
        }
    }
}
