/*
 * Binds PassportActivity's views by id and installs its click handlers. Ticking the
 * current-location box clears every recent-location selection. The add button opens
 * CustomLocActivity with request code 11, close goes back, and the tick mark saves and exits. Each
 * lookup throws if its id is missing from the view. unbind clears the fields and listeners once
 * and throws on any later call.
 */
package com.elvovel.livestory.passportLocation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;
import com.elvovel.livestory.locationMap.CustomLocActivity;

import unnamed.PassportLocationHelper;

public class PassportActivity_ViewBinding implements Unbinder {
    public PassportActivity target;
    public View checkBoxView;
    public View addLocationView;
    public View closeView;
    public View tickMarkView;

    public PassportActivity_ViewBinding(PassportActivity target, View view) {
        this.target = target;
        // The title view is looked up only to require that it exists; it is never stored.
        TextView currentLocationTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_current_location_title, "field 'tvCurrentLocationTitle'"), R.id.tv_current_location_title, "field 'tvCurrentLocationTitle'", TextView.class);
        target.tvCurrentLocation = Utils.castView(Utils.findRequiredView(view, R.id.tv_current_location, "field 'tvCurrentLocation'"), R.id.tv_current_location, "field 'tvCurrentLocation'", TextView.class);
        target.progressLocation = Utils.castView(Utils.findRequiredView(view, R.id.progress_location, "field 'progressLocation'"), R.id.progress_location, "field 'progressLocation'", ProgressBar.class);
        target.recyclerLocation = Utils.castView(Utils.findRequiredView(view, R.id.location_list, "field 'recyclerLocation'"), R.id.location_list, "field 'recyclerLocation'", RecyclerView.class);
        target.recent_location = Utils.castView(Utils.findRequiredView(view, R.id.recent_location, "field 'recent_location'"), R.id.recent_location, "field 'recent_location'", TextView.class);
        // This view is both a field and a click target, so it is also kept in checkBoxView for
        // unbind to detach its listener.
        View checkBox = Utils.findRequiredView(view, R.id.location_check_box, "field 'compatCheckBox' and method 'onCurretnSelect'");
        target.compatCheckBox = Utils.castView(checkBox, R.id.location_check_box, "field 'compatCheckBox'", ImageView.class);
        this.checkBoxView = checkBox;
        checkBox.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setLocationChecked(true);
                PassportLocationHelper dataSource = target.presenter.locationRepository;
                // Every recent entry is deselected, with one notification per entry; on an empty
                // list the box is ticked but nothing is notified.
                for(int i=0; i < dataSource.getListSize(); i++){
                    dataSource.locations.get(i).setSelected(false);
                    dataSource.preferenceStore.notifyDataSetChanged();
                }
            }
        });
        target.current_loc_detail = Utils.castView(Utils.findRequiredView(view, R.id.current_loc_detail, "field 'current_loc_detail'"), R.id.current_loc_detail, "field 'current_loc_detail'", LinearLayout.class);
        View addLocation = Utils.findRequiredView(view, R.id.add_new_location, "method 'changeLocation'");
        this.addLocationView = addLocation;
        addLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Request code 11 returns through onActivityResult to the presenter; the activity
                // used here is the injected field.
                target.startActivityForResult(new Intent(target.activity, CustomLocActivity.class), 11);
                target.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        View closeButton = Utils.findRequiredView(view, R.id.close_button, "method 'close'");
        this.closeView = closeButton;
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Closing goes through onBackPressed, which saves the selection in finishActivity.
                target.onBackPressed();
            }
        });
        View tickMark = Utils.findRequiredView(view, R.id.tick_mark, "method 'tickMark'");
        this.tickMarkView = tickMark;
        tickMark.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The selection is saved here with the current flag, and finishActivity saves it
                // again with the same flag.
                target.presenter.saveSelectedLocation(target.locationChecked);
                target.finishActivity();
            }
        });
    }

    @Override
    public void unbind() {
        PassportActivity target = this.target;
        if (target != null) {
            // target is cleared first, so any later unbind call reaches the exception below.
            this.target = null;
            target.tvCurrentLocation = null;
            target.progressLocation = null;
            target.recyclerLocation = null;
            target.recent_location = null;
            target.compatCheckBox = null;
            target.current_loc_detail = null;
            // Detaching the listeners stops the views from holding the handlers, which reference
            // the activity.
            this.checkBoxView.setOnClickListener(null);
            this.checkBoxView = null;
            this.addLocationView.setOnClickListener(null);
            this.addLocationView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.tickMarkView.setOnClickListener(null);
            this.tickMarkView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
