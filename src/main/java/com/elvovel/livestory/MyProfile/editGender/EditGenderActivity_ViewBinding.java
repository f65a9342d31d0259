/*
 * Connects EditGenderActivity's layout to its fields and click handlers, and later undoes that
 * connection. The constructor looks up each required view under the given root and casts it to the
 * field's declared type. For each of the six clickable views it also keeps a reference and
 * attaches a DebouncingOnClickListener that calls the matching activity method. unbind clears the
 * activity's fields first, then detaches and drops each listener, and it can succeed only once.
 */
package com.elvovel.livestory.MyProfile.editGender;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class EditGenderActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private EditGenderActivity target;

  /**
   * These six fields hold only the views that have click handlers, so unbind can remove their
   * listeners. Views that are only displayed need no such reference.
   */
  private View view7f090137;

  private View view7f0904dc;

  private View view7f0900b4;

  private View view7f09030f;

  private View view7f0901e1;

  private View view7f0903d1;

  public EditGenderActivity_ViewBinding(EditGenderActivity target) {
    // Uses the window's decor view as the search root, which matches the root EditGenderActivity
    // passes to ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public EditGenderActivity_ViewBinding(final EditGenderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is not found
    // under source, so a layout that lacks any of these views stops binding at once.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'close_button' and method 'onClose'");
    target.close_button = Utils.castView(view, R.id.close_button, "field 'close_button'", RelativeLayout.class);
    view7f090137 = view;
    // This ButterKnife listener drops a click that comes before the main thread runs its next
    // posted task, so a rapid second tap, even on a different bound view, is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_page, "field 'skip_page' and method 'onSkipClicked'");
    target.skip_page = Utils.castView(view, R.id.skip_page, "field 'skip_page'", TextView.class);
    view7f0904dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClicked();
      }
    });
    target.first_title = Utils.castView(Utils.findRequiredView(source, R.id.first_title, "field 'first_title'"), R.id.first_title, "field 'first_title'", TextView.class);
    target.second_title = Utils.castView(Utils.findRequiredView(source, R.id.second_title, "field 'second_title'"), R.id.second_title, "field 'second_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.male_selection, "field 'male_selection' and method 'onMaleSelection'");
    target.male_selection = Utils.castView(view, R.id.male_selection, "field 'male_selection'", RelativeLayout.class);
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMaleSelection();
      }
    });
    target.male_text = Utils.castView(Utils.findRequiredView(source, R.id.male_text, "field 'male_text'"), R.id.male_text, "field 'male_text'", TextView.class);
    target.male_tick = Utils.castView(Utils.findRequiredView(source, R.id.male_tick, "field 'male_tick'"), R.id.male_tick, "field 'male_tick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.female_selection, "field 'female_selection' and method 'onFemaleSelection'");
    target.female_selection = Utils.castView(view, R.id.female_selection, "field 'female_selection'", RelativeLayout.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFemaleSelection();
      }
    });
    target.female_text = Utils.castView(Utils.findRequiredView(source, R.id.female_text, "field 'female_text'"), R.id.female_text, "field 'female_text'", TextView.class);
    target.female_tick = Utils.castView(Utils.findRequiredView(source, R.id.female_tick, "field 'female_tick'"), R.id.female_tick, "field 'female_tick'", ImageView.class);
    // parent_layout gets a listener but no field, so on unbind only its listener is removed.
    view = Utils.findRequiredView(source, R.id.parent_layout, "method 'onParentClick'");
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onParentClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditGenderActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_button = null;
    target.skip_page = null;
    target.first_title = null;
    target.second_title = null;
    target.btnNext = null;
    target.male_selection = null;
    target.male_text = null;
    target.male_tick = null;
    target.female_selection = null;
    target.female_text = null;
    target.female_tick = null;

    // Listeners are removed as well as references dropped, because each listener still holds the
    // activity and would otherwise call its handlers after the fields are nulled.
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
  }
}
