/*
 * Shows the user's search preferences for distance, age range and gender, lets the user edit them,
 * and sends them back through the injected presenter. onCreate binds the views, attaches the
 * seekbar listeners and asks the presenter to load preferences. The presenter answers through the
 * ErrorView methods this class implements, such as showPreferences, showEmpty, showError and
 * onPreferencesSaved. The fields distance, minAge, maxAge and gender hold the current selection
 * that onUpdate reads. onUpdate packs them into a JSON array in the order distance, age, gender,
 * the same positions showPreferences reads.
 */
package com.elvovel.livestory.MySearchPreference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.SearchPreference;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.passportLocation.PassportActivity;
import com.elvovel.livestory.webPage.WebActivity;
import com.jaygoo.widget.RangeSeekBar;
import com.suresh.innapp_purches.InnAppSdk;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AgeChangeListener;
import unnamed.BaseActivity;
import unnamed.DistanceChangeListener;
import unnamed.DistanceSettings;
import unnamed.GenderBottomSheet;
import unnamed.GenderSelectListener;
import unnamed.ConnectionIconAnimationListener;
import unnamed.SearchPrefAnimationListener;
import unnamed.SearchPrefPresenter;
import unnamed.ErrorView;
import unnamed.StringHelper;
import unnamed.UnitConverter;

/**
 * Implements ErrorView so the presenter can switch this screen between its loading, content and
 * error states.
 */
public class MySearchPref extends BaseActivity implements ErrorView {


    /**
     * Passed as the context to DistanceSettings, to the snackbar styling helpers and to the
     * passport screen launch.
     */
    public Activity activity;

    /**
     * Shown while loading or retrying; showPreferences hides it and shows parent_item instead.
     */
    @BindView(R.id.loading_view)
    public RelativeLayout loading_view;

    @BindView(R.id.loading_progress)
    public ProgressBar loading_progress;

    @BindView(R.id.connection_error_icon)
    public ImageView connection_error_icon;

    @BindView(R.id.message_text)
    public TextView message_text;

    @BindView(R.id.error_message)
    public TextView error_message;

    /**
     * Holds the preference controls and also anchors the snackbars from showError and showMessage.
     */
    @BindView(R.id.parent_item)
    public RelativeLayout parent_item;

    /**
     * showPreferences makes this visible and enabled once the controls hold loaded values.
     */
    @BindView(R.id.btnNext)
    public Button btnNext;

    @BindView(R.id.seekbar_distance)
    public RangeSeekBar seekbarDistance;

    @BindView(R.id.txt_distance_selected)
    public TextView textDistance;

    @BindView(R.id.age_seekbar)
    public RangeSeekBar seekbarAge;

    @BindView(R.id.txt_age_selected)
    public TextView textAge;

    @BindView(R.id.txt_user_gender)
    public TextView textGender;


    /**
     * Loads and saves preferences and reports back through the ErrorView methods; onDestroy
     * detaches this view from it with dropView.
     */
    @Inject
    public SearchPrefPresenter presenter;

    @Inject
    public PreferenceTaskDataSource dataSource;

    /**
     * Supplies the scale-down animations that showEmpty and onRetry start.
     */
    @Inject
    public EditAnimatorHandler animations;

    @Inject
    public UnitConverter unitConverter;

    /**
     * Selected distance in the unit the seekbar currently shows, km or miles; onUpdate converts a
     * miles value back to km before sending.
     */
    public int distance = 0;
    /**
     * Set to "Male" or "Female" by showPreferences and sent as the single gender value.
     */
    public String gender;
    /**
     * Age bounds sent by onUpdate, min first; they start at 0.
     */
    public int minAge, maxAge;

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy before the presenter
     * drops the view.
     */
    public Unbinder unbinder;

    /**
     * Tracks whether the distance tab is tab_km or tab_mi and gives the unit string sent with the
     * distance.
     */
    public DistanceSettings distanceSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mysearch_pref_layout);


        // Binding has to come before any use of the view fields below; it fills the @BindView
        // fields and wires the click handlers from the decor view.
        unbinder = ButterKnife.bind(this, this.getWindow().getDecorView());

        // Created before preferences load, because showPreferences sets its unit.
        distanceSettings = new DistanceSettings(activity);

        // Gives the left thumb of the age range bar an 18 by 18 drawable.
        seekbarAge.getLeftSeekBar().setThumbDrawableId(R.drawable.ic_left_arrow_elips, 18, 18);

        seekbarDistance.setOnRangeChangedListener(new DistanceChangeListener(this));
        // The range listeners are attached before the presenter loads preferences. Setting the
        // seekbars in showPreferences can then reach the listeners, which keep distance, minAge
        // and maxAge in sync.
        seekbarAge.setOnRangeChangedListener(new AgeChangeListener(this));

        // Results come back through the ErrorView methods this class implements.
        presenter.loadPreferences();
        presenter.observeLocationChange();

    }

    @Override
    public void showPreferences(ArrayList<SearchPreference> prefs) {
        loading_view.setVisibility(View.GONE);
        parent_item.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        btnNext.setEnabled(true);
        // The stored distance is read as km; this local shadows the distance field, which this
        // method does not write.
        int distance = Integer.parseInt(prefs.get(0).getSelectedValue().get(1));
        // Any unit other than "km" is handled as miles: the range is 0 to 200 in km and 0 to 124
        // in miles.
        if (prefs.get(0).getSelectedUnit().equals("km")) {
            seekbarDistance.setRange(0, 200, seekbarDistance.getMinInterval());
            distanceSettings.setDistaceType(R.id.tab_km);

        } else {
            seekbarDistance.setRange(0, 124, seekbarDistance.getMinInterval());
            distanceSettings.setDistaceType(R.id.tab_mi);
            // The cast drops the fraction of the converted value, while onSelectDistanceType
            // rounds it.
            distance = (int) unitConverter.kmToMilesRatio(distance);

        }
        seekbarDistance.setProgress(distance);


        int min = Integer.parseInt(prefs.get(1).getSelectedValue().get(0));
        int max = Integer.parseInt(prefs.get(1).getSelectedValue().get(1));
        // With equal bounds the max thumb is offset by 0.1 so the two thumbs do not get the same
        // value; for example 25 and 25 become 25 and 25.1.
        if(min == max)
            seekbarAge.setProgress(min, (float)(max+0.1));
        else
            seekbarAge.setProgress(min, max);

        // Any value other than "Male" is shown and stored as Female.
        if (prefs.get(2).getSelectedValue().get(0).equals("Male")) {
            textGender.setText(getResources().getString(R.string.male_text));
            gender = "Male";

        } else {
            textGender.setText(getResources().getString(R.string.female_text));
            gender = "Female";

        }

    }

    @Override
    public void showEmpty() {
        parent_item.setVisibility(View.GONE);
        loading_view.setVisibility(View.VISIBLE);
        message_text.setVisibility(View.GONE);
        loading_progress.setVisibility(View.GONE);
        Animation anim = animations.getScaleDown();
        anim.setAnimationListener(new ConnectionIconAnimationListener(this));
        loading_progress.startAnimation(anim);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The in-app purchase SDK gets the result first; only a result it does not handle goes to
        // the default handling.
        if(!InnAppSdk.getVendor().handleActivityResult(requestCode, resultCode, data)){
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @OnClick(R.id.error_message)
    void onRetry() {

        loading_view.setVisibility(View.VISIBLE);
        error_message.setVisibility(View.GONE);
        connection_error_icon.setVisibility(View.GONE);

        Animation anim = animations.getScaleDown();
        anim.setAnimationListener(new SearchPrefAnimationListener(MySearchPref.this));
        connection_error_icon.startAnimation(anim);
    }

    @OnClick(R.id.btnNext)
    void onUpdate() {


        JSONArray jsonArr = new JSONArray();

        JSONObject distanceJson = new JSONObject();
        try{
            // The pref_id strings are fixed identifiers the server expects for each preference.
            // Each object goes into the array in the same order showPreferences reads: distance,
            // age, gender.
            distanceJson.put("pref_id", "55d48f9bf6523cc552c51c52");

            JSONArray distance = new JSONArray();
            // Position 0 is a fixed lower bound of 0 and position 1 is the distance, the index
            // showPreferences reads.
            distance.put(0);
            if(distanceSettings.getDistanceTypeString().equals("mi")){
              // In miles mode the value is converted back to km and rounded, so what gets sent
              // always matches the km reading in showPreferences.
              distance.put(Math.round(unitConverter.milesToKmRatio(this.distance)));
            }else{
                distance.put(this.distance);
            }

            distanceJson.put("selectedValue", distance);
            distanceJson.put("selectedUnit", distanceSettings.getDistanceTypeString()+"");

        }catch (JSONException ex){
            ex.printStackTrace();
        }
        jsonArr.put(distanceJson);

        JSONObject ageJson = new JSONObject();
        try {
            ageJson.put("pref_id", "55d486a5f6523c582bc51c53");

            JSONArray age = new JSONArray();
            Log.i("deneme101", "onUpdate: "+minAge + " " + maxAge);
            // Min then max, the order showPreferences reads back from index 1.
            age.put(minAge);
            age.put(maxAge);
            ageJson.put("selectedValue", age);
            ageJson.put("selectedUnit", "years");

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        jsonArr.put(ageJson);

        JSONObject genderJson = new JSONObject();
        try {
            genderJson.put("pref_id","57231014e8408f292d8b4567");

            JSONArray genderArr = new JSONArray();
            // gender is null until showPreferences or a gender pick sets it.
            genderArr.put(gender);
            genderJson.put("selectedValue", genderArr);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        jsonArr.put(genderJson);


        Log.i("prefupdate", "onUpdate: up"+jsonArr.toString());
        // The whole array is sent as one string; the outcome comes back through the ErrorView
        // methods.
        presenter.savePreferences(jsonArr.toString());
    }

    @Override
    public void onPreferencesSaved(boolean send) {
        if (send) {
            setResult(RESULT_OK, new Intent());
        }
        onBackPressed();
    }

    @Override
    public void showError(String error) {
        Snackbar snackbar = StringHelper.makeSnackbar("", error, parent_item, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) StringHelper.setBackgroundAndFind(activity,
                R.color.colorAccent, sbView, R.id.snackbar_text);
        StringHelper.setTextColorAndShow(activity,
                R.color.white, textView, snackbar);
    }

    @Override
    public void showMessage(String error) {
        Snackbar snackbar = StringHelper.makeSnackbar("", error, parent_item, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) StringHelper.setBackgroundAndFind(activity,
                R.color.dark_gray, sbView, R.id.snackbar_text);
        StringHelper.setTextColorAndShow(activity,
                R.color.white, textView, snackbar);
    }

    @OnClick(R.id.tab)
    public void onSelectDistanceType() {
        Log.i("distancetab", "onSelectDistanceType: " + distanceSettings.getDistanceType());
        // At this point distance is still in the old unit, so it is converted from that unit.
        if (distanceSettings.getDistanceType() == R.id.tab_km) {
            distanceSettings.setDistaceType(R.id.tab_mi);
            seekbarDistance.setRange(0, 124, seekbarDistance.getMinInterval());
            int selected = (int) Math.round(unitConverter.kmToMilesRatio(distance));

            seekbarDistance.setProgress(selected);
        } else
        {
            seekbarDistance.setRange(0, 200, seekbarDistance.getMinInterval());
            distanceSettings.setDistaceType(R.id.tab_km);

            int selected = (int) Math.round(unitConverter.milesToKmRatio(distance));
            seekbarDistance.setProgress(selected);
        }
    }

    @OnClick(R.id.user_gender_select)
    void onGenderSelect() {
        GenderBottomSheet bottomSheet = new GenderBottomSheet();
        if (!bottomSheet.isAdded()) {
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            bottomSheet.setCallbackListener(new GenderSelectListener(this));
        }
    }

    @OnClick(R.id.close_button)
    void onClose(){
        onBackPressed();
    }

    @OnClick(R.id.user_pref_location)
    public void onLaunchLocationScreen(){
      if(dataSource.isSubsExpired()){
          // Copies the presenter to a local before the null check so the check and the call use
          // the same reference.
          SearchPrefPresenter presenter = this.presenter;
          if (presenter != null) {
              presenter.loadSubsPlan();
          }
      }else {
          Intent passport = new Intent(activity, PassportActivity.class);
          activity.startActivity(passport);
          activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
      }
    }

    @Override
    public void showTerms(){

        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", getString(R.string.urlTermsOfService));
        intent.putExtra("title", getString(R.string.terms_of_service));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        presenter.dropView();
        super.onDestroy();

    }
}
