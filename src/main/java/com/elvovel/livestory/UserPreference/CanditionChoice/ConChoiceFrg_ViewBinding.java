/*
 * Wires the condition-choice fragment's views and click handlers: each required view is looked up
 * by id in the inflated layout, cast to its field type and stored on the target fragment. Views
 * that get listeners are also kept here, so unbind can detach those listeners and clear every
 * field, leaving the fragment with no widget references. Answer taps go to the fragment's
 * switchSelection, skip asks the presenter for the following item, and close goes through the
 * activity's back handling.
 */
package com.elvovel.livestory.UserPreference.CanditionChoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvovel.livestory.R;

import java.util.Objects;

public class ConChoiceFrg_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  public ConChoiceFrg target;

  public View skipPageView;

  public View notToSayView;

  public View closeButtonView;

  public View parentView;

  public View yesSelectionView;

  public View noSelectionView;

  public View sometimeSelectionView;

  public ConChoiceFrg_ViewBinding(final ConChoiceFrg target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id; the description string is used only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.skip_page, "field 'skip_page' and method 'onSkip'");
    target.skip_page = Utils.castView(view, R.id.skip_page, "field 'skip_page'", TextView.class);
    skipPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Skipping requests the next position in the same list, so the item at position 2 of list
        // 1 asks for (1, 3). Moving on to list 2 when list 1 has no position 3 is left to the
        // lookup on the receiving side, as done in MyPreferencePage.findPreferenceItem.
        target.presenter.openPreferenceAt(target.listNo, target.prefPosition + 1);
      }
    });
    target.first_title = Utils.castView(Utils.findRequiredView(source, R.id.first_title, "field 'first_title'"), R.id.first_title, "field 'first_title'", TextView.class);
    target.second_title = Utils.castView(Utils.findRequiredView(source, R.id.second_title, "field 'second_title'"), R.id.second_title, "field 'second_title'", TextView.class);
    target.yes_text = Utils.castView(Utils.findRequiredView(source, R.id.yes_text, "field 'yes_text'"), R.id.yes_text, "field 'yes_text'", TextView.class);
    target.yes_tick = Utils.castView(Utils.findRequiredView(source, R.id.yes_tick, "field 'yes_tick'"), R.id.yes_tick, "field 'yes_tick'", ImageView.class);
    target.no_text = Utils.castView(Utils.findRequiredView(source, R.id.no_text, "field 'no_text'"), R.id.no_text, "field 'no_text'", TextView.class);
    target.no_tick = Utils.castView(Utils.findRequiredView(source, R.id.no_tick, "field 'no_tick'"), R.id.no_tick, "field 'no_tick'", ImageView.class);
    target.sometime_text = Utils.castView(Utils.findRequiredView(source, R.id.sometime_text, "field 'sometime_text'"), R.id.sometime_text, "field 'sometime_text'", TextView.class);
    target.sometime_tick = Utils.castView(Utils.findRequiredView(source, R.id.sometime_tick, "field 'sometime_tick'"), R.id.sometime_tick, "field 'sometime_tick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.not_to_say, "field 'not_to_say' and method 'onRadioButtonChecked'");
    target.not_to_say = Utils.castView(view, R.id.not_to_say, "field 'not_to_say'", AppCompatRadioButton.class);
    notToSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The selected flag holds the toggle state rather than isChecked, because a radio button's
        // own click has already checked it before this listener runs and never unchecks it. The
        // flag is what lets a second click clear it.
        RadioButton button = Utils.castParam(p0, "doClick", 0, "onRadioButtonChecked", 0, RadioButton.class);
        Objects.requireNonNull(target);
        // toggles the radio button on every click
        if (button.isSelected()) {
          button.setSelected(false);
          // Checked and selected are always set together, so what is shown matches the flag.
          button.setChecked(false);
        } else {
          button.setSelected(true);
          button.setChecked(true);
        }
      }
    });
    target.btnNext = Utils.castView(Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext'"), R.id.btnNext, "field 'btnNext'", FloatingActionButton.class);
    target.back_button_img = Utils.castView(Utils.findRequiredView(source, R.id.back_button_img, "field 'back_button_img'"), R.id.back_button_img, "field 'back_button_img'", ImageView.class);
    ProgressBar progressBar;
    progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'"), R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onBackClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Close defers to the host activity's back handling; when MyPreferencePage is the host,
        // that either pops one question or finishes the activity.
        target.activity.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_view, "method 'onParentClicked'");
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Objects.requireNonNull(target);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_selection, "method 'onYesClick'");
    yesSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each answer row passes its own label and tick, so switchSelection can record the pair
        // and gray out the right one on the next change.
        target.switchSelection(target.yes_text, target.yes_tick);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_selection, "method 'onNoClick'");
    noSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchSelection(target.no_text, target.no_tick);
      }
    });
    view = Utils.findRequiredView(source, R.id.sometime_selection, "method 'someThingElse'");
    sometimeSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchSelection(target.sometime_text, target.sometime_tick);
      }
    });
  }

  @Override
  public void unbind() {
    ConChoiceFrg target = this.target;
    // Guards against a second unbind, since the fields below would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skip_page = null;
    target.first_title = null;
    target.second_title = null;
    target.yes_text = null;
    target.yes_tick = null;
    target.no_text = null;
    target.no_tick = null;
    target.sometime_text = null;
    target.sometime_tick = null;
    target.not_to_say = null;
    target.btnNext = null;
    target.back_button_img = null;

    // Listeners are removed so the views no longer reference the fragment through these closures.
    skipPageView.setOnClickListener(null);
    skipPageView = null;
    notToSayView.setOnClickListener(null);
    notToSayView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    parentView.setOnClickListener(null);
    parentView = null;
    yesSelectionView.setOnClickListener(null);
    yesSelectionView = null;
    noSelectionView.setOnClickListener(null);
    noSelectionView = null;
    sometimeSelectionView.setOnClickListener(null);
    sometimeSelectionView = null;
  }
}
