/*
 * Shows one free-text step of a preference questionnaire. The host assigns presenter, listener,
 * uiHelper, activity, fontProvider and the item (via setPreferenceItem) before the view is
 * created, and onCreate reads the step index from the "pref_item" argument; onViewCreated needs
 * all of them. Typing toggles the next button through the TextWatcher callbacks, while clicks are
 * wired in UserInputFrg_ViewBinding. When onPreferenceUpdated is called, the listener is sent to
 * the following step of the same list.
 */
package com.elvovel.livestory.UserPreference.EditInputFrg;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvovel.livestory.R;

import unnamed.DataManager;
import unnamed.FontManager;
import unnamed.BaseFragment;
import unnamed.MvpPresenter2;
import unnamed.InputFocusRunnable;
import unnamed.InputSubmitListener;
import unnamed.PresenterContract;
import unnamed.PreferenceView2;
import unnamed.SearchPreferenceItem;

public class UserInputFrg extends BaseFragment implements PreferenceView2, TextWatcher {
    public SearchPreferenceItem preferenceItem;
    public MvpPresenter2 listener;
    public PresenterContract presenter;
    public Unbinder unbinder;
    public DataManager uiHelper;
    public Activity activity;
    /**
     * Zero-based position of this step; the progress bar shows itemIndex + 1, and the next step
     * opened is itemIndex + 1.
     */
    public int itemIndex;
    /**
     * Written only by the binding's opt-out radio handler; when true, the next click moves on
     * without saving any text.
     */
    public boolean notToSay;
    public int listNo;

    @BindView(R.id.skip_page)
    public TextView skip_page;
    @BindView(R.id.first_title)
    public TextView first_title;
    @BindView(R.id.second_title)
    public TextView second_title;
    @BindView(R.id.input_name)
    public EditText input_name;
    @BindView(R.id.btnNext)
    public RelativeLayout btnNext;
    @BindView(R.id.back_button_img)
    public ImageView back_button_img;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.not_to_say)
    public AppCompatRadioButton not_to_say;
    public FontManager fontProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must be set before creation; a missing "pref_item" entry makes
        // getInt return 0, so the fragment then behaves as the first step.
        itemIndex = getArguments().getInt("pref_item");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_input_frg, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released before the view bindings are cleared.
        presenter.dropView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested again each time the fragment returns to the foreground, not only on
        // first display.
        input_name.requestFocus();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before takeView and before any bound view field below is used, or
        // those fields are still null.
        unbinder = ButterKnife.bind(this, view);
        presenter.takeView(this);
        // Only the first step swaps the back icon for the cross drawable.
        if (itemIndex == 0) {
            back_button_img.setImageDrawable(uiHelper.getDrawable(R.drawable.ic_cross_svg));
        }
        // The button starts disabled and is enabled only by non-empty text or by choosing the
        // opt-out radio button.
        btnNext.setEnabled(false);
        skip_page.setTypeface(fontProvider.getCircularAirBook());
        first_title.setTypeface(fontProvider.getCircularAirBold());
        second_title.setTypeface(fontProvider.getCircularAirBold());
        input_name.setTypeface(fontProvider.getCircularAirBook());
        input_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        input_name.addTextChangedListener(this);
        not_to_say.setTypeface(fontProvider.getCircularAirBook());
        input_name.setOnEditorActionListener(new InputSubmitListener(this));
        try {
            // A failure to schedule is printed and ignored so the rest of the setup still runs;
            // the runnable gets the field and activity one second later.
            uiHelper.handler.postDelayed(new InputFocusRunnable(input_name, activity), 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        first_title.setText(activity.getString(R.string.personal_informations));
        second_title.setText(uiHelper.formatName(preferenceItem.getLabel()));
        // Example: with max_count 5 and itemIndex 2, the bar shows 3 of 5.
        progress_bar.setMax(preferenceItem.getMax_count());
        progress_bar.setProgress(itemIndex + 1);
        // The guard avoids get(0) on an empty options list; only the first option is used, and
        // only as the hint.
        if (preferenceItem.getOptions().size() > 0) {
            input_name.setHint(preferenceItem.getOptions().get(0));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text enables the button, even spaces alone; deleting the last character
        // disables it again.
        handelNextButton(s.toString().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onPreferenceUpdated(String pref_id) {
        listener.openPreferenceAt(listNo,itemIndex + 1);
    }

    @Override
    public String getErrorTitle() {
        // The current second_title text, which is the formatted label set in onViewCreated, fills
        // the missing_information format.
        return String.format(getString(R.string.missing_information), second_title.getText().toString());
    }

    public final void handelNextButton(boolean criteria) {
        if (criteria) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    public void setPreferenceItem(SearchPreferenceItem pref_item) {
        preferenceItem = pref_item;
        // listNo is cached here because both onPreferenceUpdated and the binding's next handler
        // navigate with it.
        listNo = pref_item.getList_no();
    }

    @Override
    public void showError(String error) {
        listener.showError(error);
    }
}
