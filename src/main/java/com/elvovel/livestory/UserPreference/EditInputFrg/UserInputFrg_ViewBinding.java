/*
 * Connects UserInputFrg's views to its fields and turns clicks into navigation, saving and
 * keyboard handling. The constructor looks up each view by id, casts it into the fragment's field,
 * and keeps every view that gets a DebouncingOnClickListener so unbind can detach it. The handlers
 * read the fragment's listener, presenter, uiHelper, activity and state fields at click time, so
 * those must be set by then. The opt-out radio handler writes notToSay, which the next handler
 * reads to choose between moving on, saving and reporting an error.
 */
package com.elvovel.livestory.UserPreference.EditInputFrg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class UserInputFrg_ViewBinding implements Unbinder {
    public UserInputFrg target;

    public View skipView;
    public View nextView;
    public View notToSayView;
    public View closeView;
    public View parentView;

    public UserInputFrg_ViewBinding(UserInputFrg target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the inflated layout lacks the id, so every id bound here must
        // exist in fragment_user_input_frg.
        view = Utils.findRequiredView(source, R.id.skip_page, "field 'skip_page' and method 'onSkip'");
        target.skip_page = Utils.castView(view, R.id.skip_page, "field 'skip_page'", TextView.class);
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Skipping leaves the flow through goToHome without saving the typed text.
                target.listener.goToHome();
            }
        });
        target.first_title = Utils.castView(Utils.findRequiredView(source, R.id.first_title, "field 'first_title'"), R.id.first_title, "field 'first_title'", TextView.class);
        target.second_title = Utils.castView(Utils.findRequiredView(source, R.id.second_title, "field 'second_title'"), R.id.second_title, "field 'second_title'", TextView.class);
        target.input_name = Utils.castView(Utils.findRequiredView(source, R.id.input_name, "field 'input_name'"), R.id.input_name, "field 'input_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The opt-out takes priority: even if text was typed after choosing it, the step
                // advances without saving.
                if (target.notToSay) {
                    target.listener.openPreferenceAt(target.listNo, target.itemIndex + 1);
                } else if (target.input_name.getText().toString().length() > 0) {
                    // The raw text is saved under the item's id; this branch itself does not
                    // advance to the next step.
                    target.presenter.updatePreference(target.preferenceItem.getId(), target.input_name.getText().toString());
                } else {
                    // With empty text and no opt-out, the presenter is asked to report the missing
                    // input.
                    target.presenter.showError();
                }
            }
        });
        target.back_button_img = Utils.castView(Utils.findRequiredView(source, R.id.back_button_img, "field 'back_button_img'"), R.id.back_button_img, "field 'back_button_img'", ImageView.class);
        target.progress_bar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'"), R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.not_to_say, "field 'not_to_say' and method 'onRadioButtonChecked'");
        target.not_to_say = Utils.castView(view, R.id.not_to_say, "field 'not_to_say'", AppCompatRadioButton.class);
        notToSayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam casts the clicked view; a view that is not a RadioButton would make it
                // throw.
                RadioButton button = Utils.castParam(v, "doClick", 0, "onRadioButtonChecked", 0, RadioButton.class);
                // The selected flag is toggled by hand and checked is kept in step with it, so a
                // second click clears the opt-out, which a plain radio button click would not do.
                if (button.isSelected()) {
                    button.setSelected(false);
                    button.setChecked(false);
                } else {
                    button.setSelected(true);
                    button.setChecked(true);
                }
                // The state is stored on the fragment so the next handler sees it.
                target.notToSay = button.isSelected();
                if (!target.notToSay) {
                    if (target.input_name.getText().length() > 0) {
                        target.handelNextButton(true);
                    } else {
                        target.handelNextButton(false);
                    }
                } else {
                    // Clearing the text fires onTextChanged with empty text, which disables the
                    // button through handelNextButton(false); the call on the next line runs
                    // afterwards and re-enables it, so this order matters.
                    target.input_name.getText().clear();
                    target.handelNextButton(true);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onBackClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The keyboard is hidden before the activity handles the back press.
                target.uiHelper.hideKeyboard(target.activity, target.input_name);
                target.activity.onBackPressed();
            }
        });
        // The background layout has no field on the fragment; tapping it only hides the keyboard.
        view = Utils.findRequiredView(source, R.id.parentLayout, "method 'onParentClicked'");
        parentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uiHelper.hideKeyboard(target.activity, target.input_name);
            }
        });
    }

    @Override
    public void unbind() {
        UserInputFrg target = this.target;
        // A second unbind call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so that any repeated call reaches the check above.
        this.target = null;

        target.skip_page = null;
        target.first_title = null;
        target.second_title = null;
        target.input_name = null;
        target.btnNext = null;
        target.back_button_img = null;
        target.progress_bar = null;
        target.not_to_say = null;

        // Detaching the listeners drops the handlers' references to the fragment along with the
        // stored views.
        skipView.setOnClickListener(null);
        skipView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        notToSayView.setOnClickListener(null);
        notToSayView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        parentView.setOnClickListener(null);
        parentView = null;
    }
}
