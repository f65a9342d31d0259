/*
 * Shows one text field for editing a single preference taken from the fragment arguments,
 * prefilled with its first saved value and hinted with its first option. Typing toggles the Next
 * button, and Next or the keyboard's done/enter action sends the text to presenter, or asks it to
 * report an empty field. On a successful save the presenter calls onApiSuccess, which writes the
 * text back into the PrefData, hands it to the EditPrefPresenter and closes the screen. Errors and
 * messages are not shown here but forwarded to that EditPrefPresenter.
 */
package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvovel.livestory.MyProfile.editPreference.EditPrefPresenter;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.PrefData;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.BaseFragment;
import unnamed.DataManager;
import unnamed.FontManager;

public class NewUserInputFrg extends BaseFragment implements NewUserInputContract.View, TextWatcher {

    private Unbinder unbinder;
    /**
     * Presenter for this screen, attached in onViewCreated and detached in onDestroy; the injected
     * fields must stay non-private because NewUserInputFrg_MembersInjector assigns them directly.
     */
    @Inject
    public NewUserInputContract.Presenter presenter;
    /**
     * Receives the saved PrefData and displays every error and message this screen produces.
     */
    @Inject
    public EditPrefPresenter mainpresenter;
    @Inject
    public DataManager utility;
    @Inject
    public Activity activity;
    @Inject
    public FontManager typeFaceManager;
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
    /**
     * The preference being edited, read from the "pref_data" argument in onCreate and updated in
     * place on a successful save.
     */
    private PrefData currentPrefData;
    @BindView(R.id.back_button_img)
    public ImageView back_button_img;


    /**
     * When the option list is empty the field gets neither its saved value nor a hint; otherwise,
     * for options ["Your name", ...], the hint becomes "Your name".
     */
    private void collectData() {

        first_title.setText(getString(R.string.personal_informations));

        second_title.setText(utility.formatName(currentPrefData.getLabel()));

        if (currentPrefData.getOptions().size() > 0) {
            setCurrentData();

            input_name.setHint(currentPrefData.getOptions().get(0));

        }
    }

    /**
     * Enables Next exactly when set is true.
     */
    private void handelNextButton(boolean set) {
        if (set)
            btnNext.setEnabled(true);

        else
            btnNext.setEnabled(false);

    }

    /**
     * Prefills with the first saved value only; a null or empty selection leaves the field
     * unchanged.
     */
    private void setCurrentData() {

        if (currentPrefData != null) {

            ArrayList<String> selectedValues = currentPrefData.getSelectedValues();

            if (selectedValues != null && !selectedValues.isEmpty()) {

                input_name.setText(selectedValues.get(0));
            }
        }
    }

    /**
     * Runs before collectData, so prefilling the text already fires onTextChanged and enables Next
     * for a saved value.
     */
    private void upDateUI() {
        skip_page.setTypeface(typeFaceManager.getCircularAirBook());
        first_title.setTypeface(typeFaceManager.getCircularAirBold());
        second_title.setTypeface(typeFaceManager.getCircularAirBold());
        input_name.setTypeface(typeFaceManager.getCircularAirBook());
        input_name.addTextChangedListener(this);
        input_name.setOnEditorActionListener(this::onInputEditorAction);
        utility.showKeyboard(activity, input_name);

    }

    /**
     * Uses the same empty-text rule as onNextClicked; returning false leaves the event unconsumed,
     * so the editor's default handling still runs.
     */
    public boolean onInputEditorAction(TextView v, int actionId, KeyEvent event) {

        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
            if (input_name.getText().toString().length() > 0) {
                presenter.updatePreference(currentPrefData.getId(), input_name.getText().toString());
            } else {

                presenter.showError();
            }
        }
        return false;
    }

    @Override
    public String getErrorTitle() {
        // Uses the label already shown in second_title, so the error names the field as
        // formatName rendered it.
        return String.format(getString(R.string.missing_information), second_title.getText().toString());
    }

    /**
     * Called after the server accepted the value; the text becomes the only selected value, e.g.
     * "Alex" gives ["Alex"], and the main presenter gets the PrefData before the screen closes.
     */
    @Override
    public void onApiSuccess() {

        ArrayList<String> selectedValues = new ArrayList<>();
        selectedValues.add(input_name.getText().toString());
        currentPrefData.setSelectedValues(selectedValues);
        mainpresenter.updatePreferenceData(currentPrefData);
        onBackClicked();

    }


    /**
     * Both errors and messages are displayed by the main presenter, not by this fragment.
     */
    @Override
    public void showError(String message) {

        mainpresenter.showError(message);
    }

    @Override
    public void showMessage(String message) {
        mainpresenter.showMessage(message);

    }

    /**
     * Requires a Serializable PrefData under "pref_data" in the arguments; the cast throws if
     * another type is stored there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPrefData = (PrefData) getArguments().getSerializable("pref_data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_fragment_user_input_frg, container, false);
    }

    /**
     * Detaching the presenter first clears its view and pending request, so a late response cannot
     * reach views that unbind has just nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
        unbinder.unbind();
    }


    /**
     * Empty text is not sent; the presenter instead reports an error titled with the field's
     * label.
     */
    @OnClick(R.id.btnNext)
    public void onNextClicked() {
        if (input_name.getText().toString().length() > 0) {

            presenter.updatePreference(currentPrefData.getId(), input_name.getText().toString());
        } else {
            presenter.showError();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Leaves without saving anything.
     */
    @OnClick({R.id.skip_page})
    public void onSkip() {
        activity.onBackPressed();
    }


    /**
     * The listener makes the root clickable, so taps on its empty area are consumed and do
     * nothing.
     */
    @OnClick({R.id.parentLayout})
    public void onParentClicked() {
    }


    /**
     * Binding comes first so the view fields exist for upDateUI and collectData, and takeView
     * precedes both so any save the user triggers has a view to report to.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        presenter.takeView(this);
        upDateUI();
        collectData();
    }


    /**
     * Typing "a" enables Next; deleting back to empty disables it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() > 0) {
            handelNextButton(true);
        } else {
            handelNextButton(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Hides the keyboard before going back; also the last step of onApiSuccess.
     */
    @OnClick(R.id.close_button)
    public void onBackClicked() {
        utility.hideKeyboard(activity, input_name);
        activity.onBackPressed();
    }
}
