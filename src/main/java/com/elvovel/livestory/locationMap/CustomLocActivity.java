/*
 * Lets the user search a place by name and send it back to the caller. The search button and the
 * keyboard's search action both trim the typed text and, if anything is left, pass it with the
 * location helper to the presenter. showPlace then shows the outcome and enables the use button
 * only when a place was found. The use button returns the presenter's selected place, and both
 * returning and closing end through onBackPressed.
 */
package com.elvovel.livestory.locationMap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elvovel.livestory.R;

import javax.inject.Inject;

import unnamed.BaseActivity;
import unnamed.CustomLocHelper;
import unnamed.CustomLocPresenter;
import unnamed.FontManager;
import com.elvovel.livestory.locationMap.SelectedLocationHolder;

/**
 * Picks a new passport place: the user types a place name, the found place is shown, and "use
 * this place" returns it as RESULT_OK with "location_holder".
 */
public class CustomLocActivity extends BaseActivity {
    @Inject
    public CustomLocPresenter presenter;
    @Inject
    public FontManager typeFaceManager;
    @Inject
    public Activity activity;
    @Inject
    public CustomLocHelper locationHelper;
    public EditText placeInput;
    public TextView placeResult;
    public Button useButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_loc);
        placeInput = findViewById(R.id.place_input);
        placeResult = findViewById(R.id.place_result);
        useButton = findViewById(R.id.tick_mark);
        findViewById(R.id.close_button).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.place_search).setOnClickListener(v -> search());
        // Returning false leaves the action unconsumed, so the system's default handling for it
        // also runs after the search starts.
        placeInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return false;
        });
        useButton.setOnClickListener(v -> {
            // Even with the button enabled, nothing is returned while the presenter holds no
            // selected place.
            if (presenter.selected != null)
                returnPlace(presenter.selected);
        });
    }

    private void search() {
        String name = placeInput.getText().toString().trim();
        // Whitespace-only input such as "  " trims to "" and starts no search, leaving the button
        // as it was.
        if (!name.isEmpty()) {
            // Disabled while a search runs, so the previous place cannot be sent; showPlace sets
            // it again.
            useButton.setEnabled(false);
            presenter.findPlace(locationHelper, name);
        }
    }

    /**
     * Shows the place found, or that none was.
     */
    public void showPlace(SelectedLocationHolder place) {
        if (place == null) {
            placeResult.setText(R.string.place_not_found);
            useButton.setEnabled(false);
        } else {
            placeResult.setText(place.getLocationTitle());
            useButton.setEnabled(true);
        }
        // Made visible for both outcomes, so the not-found text is shown too.
        placeResult.setVisibility(View.VISIBLE);
    }

    public void returnPlace(SelectedLocationHolder place) {
        Intent intent = new Intent();
        intent.putExtra("location_holder", place);
        setResult(RESULT_OK, intent);
        // Goes through onBackPressed so returning a place finishes with the same slide animation
        // as closing.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish() so the slide applies to this screen's exit.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }
}
