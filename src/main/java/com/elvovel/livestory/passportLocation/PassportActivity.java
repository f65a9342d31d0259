/*
 * A portrait screen for choosing a passport location, acting as the view for
 * PassportLocationPresenter. onCreate shows the saved current location, or shows loading and asks
 * for location permission when none is saved. It then rebuilds the recent-location list from
 * stored JSON, marking or prepending the feature location. The presenter receives
 * location-provider callbacks only while the activity is resumed, and search results come back to
 * it through onActivityResult. The tick state in locationChecked is saved through the presenter
 * when the screen is left.
 */
package com.elvovel.livestory.passportLocation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.googleLocationSearch.GoogleLocSearchActivity;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.util.App_permission;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import unnamed.BaseActivity;
import unnamed.PassportLocationAdapter;
import unnamed.PassportLocationHelper;
import unnamed.PassportLocationPresenter;
import unnamed.PassportLocationView;

/**
 * onCreate dereferences presenter at once, so the injected fields must already be set when it
 * runs.
 */
public class PassportActivity extends BaseActivity implements PassportLocationView {
    @BindView(R.id.tv_current_location)
    public TextView tvCurrentLocation;
    @BindView(R.id.progress_location)
    public ProgressBar progressLocation;
    @BindView(R.id.location_list)
    public RecyclerView recyclerLocation;
    @BindView(R.id.recent_location)
    public TextView recent_location;
    @BindView(R.id.location_check_box)
    public ImageView compatCheckBox;
    @BindView(R.id.current_loc_detail)
    public LinearLayout current_loc_detail;

    @Inject
    public LinearLayoutManager layoutManager;
    @Inject
    public PassportLocationAdapter adapter;
    @Inject
    public PassportLocationDataSource dataSource;
    public Unbinder unbinder;

    @Inject
    public App_permission permission;
    @Inject public PassportLocationPresenter presenter;
    @Inject public Activity activity;
    /**
     * Mirrors the current-location check box; it changes only through setLocationChecked and is
     * handed to saveSelectedLocation on exit.
     */
    public boolean locationChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passport);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Views are bound against the decor view, and the returned Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // attach the view to the presenter
        if (presenter.view != null) {
            presenter.view.initView();
            presenter.view.applyFont();
            presenter.view.setAdapterListener(presenter);
        }

        // show the saved location, or ask for the location permission to find it
        PassportLocation currentLocation = presenter.locationRepository.loadCurrentLocation();
        // The presenter keeps this location for later callbacks; null means no location has been
        // saved yet.
        presenter.currentLocation = currentLocation;
        if (currentLocation == null) {
            if (presenter.view != null) {
                presenter.view.showLoading(true);
            }
            ArrayList<App_permission.Permission> permissions = new ArrayList<>();
            permissions.add(App_permission.Permission.LOCATION);
            App_permission locationPermission = presenter.permissionHelper;
            // These fields are set before checkPermissions so the answer reaches the presenter
            // under this tag, with no fragment involved.
            locationPermission.requestTag = "location_tag";
            locationPermission.fragment = null;
            locationPermission.callback = presenter;
            locationPermission.checkPermissions(permissions);
        } else {
            // With a saved location the loading state is never shown, and the displayed name comes
            // from getSubLocationName.
            presenter.showLocationName(currentLocation.getSubLocationName());
        }

        // load the recent locations and mark the feature location among them
        ArrayList<String> passportLocations = presenter.locationDataSource.getPassportLocations();
        PassportLocationHelper helper = presenter.locationRepository;
        helper.locations.clear();
        PassportLocation featureLocation = helper.getFeatureLocation();
        boolean hasLocations = false;
        try {
            helper.locations.clear();
            Iterator<String> iterator = passportLocations.iterator();
            boolean featureFound = false;
            while (iterator.hasNext()) {
                String json = iterator.next();
                // Each stored entry is a JSON string parsed with the helper's Gson; a null result
                // is skipped, while malformed JSON throws and ends the loop, leaving only the
                // entries parsed so far.
                PassportLocation location = helper.gsonHolder.getGson().fromJson(json, PassportLocation.class);
                if (location != null) {
                    // Each entry starts unselected, and only entries whose coordinates equal the
                    // feature location's are marked selected.
                    location.setSelected(false);
                    if (featureLocation != null) {
                        try {
                            // The coordinates are compared with equals and must match exactly; a
                            // null coordinate on the stored entry throws, the exception is
                            // ignored, and that entry stays unselected.
                            if (location.getLongitude().equals(featureLocation.getLongitude())
                                    && location.getLatitude().equals(featureLocation.getLatitude())) {
                                location.setSelected(true);
                                featureFound = true;
                            }
                        } catch (Exception ignore) {
                        }
                    }
                    helper.locations.add(location);
                }
            }
            // A feature location missing from the stored entries goes first; for example, stored A
            // and B with an unmatched feature C give C, A, B.
            if (!featureFound && featureLocation != null) {
                helper.locations.add(0, featureLocation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The change is announced once after the rebuild, even if parsing stopped partway.
        presenter.locationRepository.preferenceStore.notifyDataSetChanged();
        // The header and list show only with at least one entry, and a prepended feature location
        // counts.
        if (presenter.locationRepository.getListSize() > 0) {
            hasLocations = true;
        }
        if (presenter.view != null) {
            presenter.view.showRecentLocations(hasLocations);
        }
        if (presenter.view != null) {
            // The check box starts ticked exactly when isFeaturesLocActive returns false.
            presenter.view.setLocationChecked(!presenter.locationDataSource.isFeaturesLocActive());
        }
        // A place found by name comes back as "passport_location" under 32.
        findViewById(R.id.search_location).setOnClickListener(v ->
                startActivityForResult(new Intent(this, GoogleLocSearchActivity.class), 32));
    }

    /**
     * Back presses and the close button both end up here, so the tick state is saved on every exit
     * through them.
     */
    @Override
    public void finishActivity() {
        presenter.saveSelectedLocation(locationChecked);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();
    }

    @Override
    public void initView() {
        recyclerLocation.setLayoutManager(layoutManager);
        recyclerLocation.setHasFixedSize(false);
        recyclerLocation.setAdapter(adapter);
    }

    @Override
    public void applyFont() {
    }

    @Override
    public void showLoading(boolean show) {
        // While loading, the progress bar shows and the check box and detail row are hidden; false
        // reverses all three.
        if (show) {
            progressLocation.setVisibility(View.VISIBLE);
            compatCheckBox.setVisibility(View.GONE);
            current_loc_detail.setVisibility(View.GONE);
        } else {
            progressLocation.setVisibility(View.GONE);
            compatCheckBox.setVisibility(View.VISIBLE);
            current_loc_detail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRecentLocations(boolean show) {
        if (show) {
            recent_location.setVisibility(View.VISIBLE);
            recyclerLocation.setVisibility(View.VISIBLE);
        } else {
            recent_location.setVisibility(View.GONE);
            recyclerLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCurrentLocation(String locationName) {
        tvCurrentLocation.setText(locationName);
        tvCurrentLocation.setVisibility(View.VISIBLE);
        compatCheckBox.setVisibility(View.VISIBLE);
        current_loc_detail.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void setAdapterListener(PassportLocationAdapter.PassportLocationListener listener) {
        adapter.setListener(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code goes to the presenter, including 32 from the search button and 11
        // from the add-location button.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void setLocationChecked(boolean checked) {
        locationChecked = checked;
        if (checked) {
            compatCheckBox.setImageDrawable(getDrawable(R.drawable.ic_icon_checked));
        } else {
            compatCheckBox.setImageDrawable(getDrawable(R.drawable.selected_untick_circle));
        }
    }

    @Override
    public void onDestroy() {
        // After unbind the bound view fields are null, so nothing should touch them past this
        // point.
        super.onDestroy();
        unbinder.unbind();
        presenter.disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter listens to the location provider only while the activity is resumed;
        // onPause detaches it by passing null.
        presenter.locationProvider.setListener(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.locationProvider.setListener(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and permission names reach the injected permission object; the
        // grant results are not passed on.
        permission.onRequestPermissionsResult(requestCode, permissions);
    }
}
