/*
 * Shows the user's own profile: a media ViewPager above a bottom sheet of details, with switches
 * and buttons that forward to a MyProfilePageContract.Presenter. onCreate binds views, sizes the
 * layout from screen height, then asks the presenter to refresh stored details, load user data and
 * observe location changes. The presenter drives the page back through the View methods: loading
 * and error states, switch states, the tick mark and launching edit screens. Edit screens are
 * started for a result, and onActivityResult routes each request code to the matching presenter
 * parser unless the in-app purchase SDK consumes the result.
 */
package com.elvovel.livestory.MyProfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.MyProfile.Model.ProfileMediaAdapter;
import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailActivity;
import com.elvovel.livestory.MyProfile.editGender.EditGenderActivity;
import com.elvovel.livestory.MyProfile.editName.EditNameActivity;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefActivity;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.PrefData;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.editProfile.EditProfileActivity;
import com.elvovel.livestory.mobileverify.MobileVerifyActivity;
import com.elvovel.livestory.passportLocation.PassportActivity;
import com.elvovel.livestory.webPage.WebActivity;
import com.suresh.innapp_purches.InnAppSdk;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseActivity;
import unnamed.DataManager;
import unnamed.FontManager;
import unnamed.NestedScrollTask;
import unnamed.ProgressDialogHelper;

public class MyProfilePage extends BaseActivity implements MyProfilePageContract.View {

    /**
     * Request codes for the edit screens; the email and preference screens are launched with the
     * literals 400 and 700, which equal EDIT_EMAIL_REQ_CODE and EDIT_PREF_REQUEST_CODE.
     */
    private static final int EDIT_DOB_REQ_CODE = 700;
    private static final int EDIT_EMAIL_REQ_CODE = 400;
    private static final int EDIT_GENDER_REQ_CODE = 600;
    private static final int EDIT_MOBILE_REQ_CODE = 800;
    private static final String EDIT_MOBILE_TAG = "edit_mobile_tag";
    private static final int EDIT_NAME_REQ_CODE = 500;
    private static final int EDIT_PHOTO_VIDEOS = 900;
    /**
     * Same value as EDIT_DOB_REQ_CODE, so DOB and preference results arrive under one request
     * code.
     */
    private static final int EDIT_PREF_REQUEST_CODE = 700;
    /**
     * Never assigned in this class; it must be set from outside before applyTransition, showError,
     * showMessage, launchLocationScreen or the collapse callback run.
     */
    public Activity activity;
    public ProfileMediaAdapter adapter;
    @BindView(R.id.iv_back_button)
    public ImageView backButton;
    /**
     * Looked up with findViewById in initUI rather than bound by ButterKnife; its focus is cleared
     * when the sheet collapses and on the Back key.
     */
    private EditText aboutYouDescEt;
    /**
     * Controls detail_layout as a bottom sheet; its peek height is set in setDetailLayoutDensity.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.card_view_inner)
    public RelativeLayout card_view_inner;
    public PreferenceTaskDataSource dataSource;
    @BindView(R.id.detail_layout)
    public LinearLayout detailLayout;
    @BindView(R.id.edit_profile_images_fab)
    public ImageView editProfileImagesFab;
    /**
     * Shown by addLoadingView and hidden by completedView.
     */
    public ProgressDialogHelper loadingProgress;
    @BindView(R.id.parent_view)
    public CoordinatorLayout parent_view;
    /**
     * Used from onCreate onward without null checks, so it must be assigned before onCreate runs.
     */
    public MyProfilePageContract.Presenter presenter;
    @BindView(R.id.tick_mark)
    public Button rlTickMark;
    @BindView(R.id.switch_age)
    public Switch switch_age;
    @BindView(R.id.switch_distance)
    public Switch switch_distance;
    public FontManager typeFaceManager;
    /**
     * Holds the ButterKnife binding created in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    public DataManager utility;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    private void applyTransition() {
        this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Must run after ButterKnife.bind, because it reads the bound viewPager and card_view_inner.
     */
    private void initUI() {
        this.viewPager.setAdapter(this.adapter);
        // Declared final so the anonymous sheet callback below can capture it.
        final NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.scrooll);
        this.aboutYouDescEt = (EditText) findViewById(R.id.aboutYouDescEt);
        this.bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.detail_layout));
        this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NotNull View view, float f) {
            }

            @Override
            public void onStateChanged(@NotNull View view, int i) {
                Log.i("jdoe1990", "onStateChanged: " + i);
                // collapsed: drop focus and hide the keyboard
                if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                    // The NestedScrollTask is queued on the view's message queue, so it runs on
                    // the UI thread after the current callback returns.
                    nestedScrollView.post(new NestedScrollTask(nestedScrollView));
                    MyProfilePage.this.aboutYouDescEt.clearFocus();
                    MyProfilePage.this.getWindow().getDecorView().clearFocus();
                    MyProfilePage.this.aboutYouDescEt.getRootView().clearFocus();
                    MyProfilePage myProfilePage = MyProfilePage.this;
                    // Hiding the keyboard after clearing focus stops the description field from
                    // keeping input once the sheet is down.
                    myProfilePage.utility.hideKeyboard(myProfilePage.activity, MyProfilePage.this.parent_view);
                }
            }
        });
        // Called last because it needs bottomSheetBehavior to exist for setPeekHeight.
        setDetailLayoutDensity();
    }

    private void setDetailLayoutDensity() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // f is the screen height in dp; for 1920 px at density 3.0, f = 640 dp, the peek height is
        // 320 dp and f2 is 384 dp.
        float f = ((float) displayMetrics.heightPixels) / displayMetrics.density;
        this.bottomSheetBehavior.setPeekHeight(convertDpToPixelInt((f * 50.0f) / 100.0f));
        float f2 = (f * 60.0f) / 100.0f;
        // The pager is made 0.2 dp shorter than the card; with densityDpi 480 this gives int(3 ×
        // 383.8) = 1151 px, against 1152 px for the card.
        this.viewPager.getLayoutParams().height = convertDpToPixelInt((float) (f2 - 0.2d));
        this.card_view_inner.getLayoutParams().height = convertDpToPixelInt(f2);
        // Layout params were changed in place, so a new layout pass has to be requested for the
        // heights to apply.
        this.parent_view.requestLayout();
        this.card_view_inner.requestLayout();
    }

    @Override
    public void addErrorView() {
        // Hides the details and shows the error text in their place; completedView makes the
        // details visible again.
        this.detailLayout.setVisibility(View.GONE);
        findViewById(R.id.error_text).setVisibility(View.VISIBLE);
    }

    @Override
    public void addLoadingView(View view) {
        this.loadingProgress.show();
    }

    @OnClick(R.id.iv_back_button)
    public void backButton() {
        onBackPressed();
    }

    @Override
    public void completedView() {
        this.loadingProgress.hide();
        this.detailLayout.setVisibility(View.VISIBLE);
    }

    public int convertDpToPixelInt(float f) {
        // Converts dp to px using densityDpi / 160 and truncates toward zero; for example 320 dp
        // at densityDpi 480 gives 3 × 320 = 960 px.
        return (int) (getResources().getDisplayMetrics().densityDpi / 160.0f * f);
    }

    @Override
    public void finishActivity() {
        // RESULT_OK tells the caller the location changed; otherwise the result is left
        // unset.
        if (this.presenter.isLocationCahnged()) {
            setResult(Activity.RESULT_OK, new Intent());
        }
        // The presenter is notified of settings changes before finish(), on every exit path
        // including onBackPressed.
        this.presenter.notifySettingsDataChange();
        finish();
    }

    @Override
    public void invalidateAgeSwitch(boolean show) {
        this.switch_age.setChecked(show);
    }

    @Override
    public void invalidateDistSwitch(boolean show) {
        this.switch_distance.setChecked(show);
    }

    @Override
    public void launchDobScreen(String str) {
        Intent intent = new Intent(this, EditDobActivity.class);
        // The edit screen reads the current value from the "dob_data" extra; the other launch
        // methods use their own extra keys in the same way.
        intent.putExtra("dob_data", str);
        startActivityForResult(intent, EDIT_DOB_REQ_CODE);
        applyTransition();
    }

    @Override
    public void launchEditPreference(PrefData prefData) {
        Intent intent = new Intent(this, EditPrefActivity.class);
        intent.putExtra("pref_data", prefData);
        // The literal 700 equals both EDIT_PREF_REQUEST_CODE and EDIT_DOB_REQ_CODE.
        startActivityForResult(intent, 700);
        applyTransition();
    }

    @OnClick(R.id.edit_profile_images_fab)
    public void launchEditProfile() {
        // Request code 900 (EDIT_PHOTO_VIDEOS) routes the result to parseEditedPhotoVideos; no
        // extras are passed.
        startActivityForResult(new Intent(this, EditProfileActivity.class), EDIT_PHOTO_VIDEOS);
        this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void launchEmailScreen(String str) {
        Intent intent = new Intent(this, EditEmailActivity.class);
        intent.putExtra("email_data", str);
        startActivityForResult(intent, 400);
        applyTransition();
    }

    @Override
    public void launchGenderScreen(String str) {
        Intent intent = new Intent(this, EditGenderActivity.class);
        intent.putExtra("gender_data", str);
        startActivityForResult(intent, EDIT_GENDER_REQ_CODE);
        applyTransition();
    }

    @Override
    public void launchLocationScreen() {
        // Started without a result; a location change is instead picked up by the presenter's
        // observer and checked again in onResume.
        this.activity.startActivity(new Intent(this.activity, PassportActivity.class));
        this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void launchMobileVerifyActivity(Bundle bundle) {
        Intent intent = new Intent(this, MobileVerifyActivity.class);
        // The tag constant lets the verify screen recognise an edit of an existing number; the
        // phone data travels as a nested bundle.
        intent.putExtra("edit_mobile", EDIT_MOBILE_TAG);
        intent.putExtra("phone_data_bundle", bundle);
        startActivityForResult(intent, EDIT_MOBILE_REQ_CODE);
        applyTransition();
    }

    @Override
    public void launchNameScreen(String str) {
        Intent intent = new Intent(this, EditNameActivity.class);
        intent.putExtra("name_data", str);
        startActivityForResult(intent, EDIT_NAME_REQ_CODE);
        applyTransition();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // results consumed by the in-app purchase SDK are not handled here
        if (!InnAppSdk.getVendor().handleActivityResult(i, i2, intent)) {
            // Each code is tested on its own rather than in an else chain, so a result with code
            // 700 reaches parseEditedPreferenceData and then parseEditedDob, each with the same
            // arguments.
            if (i == EDIT_PHOTO_VIDEOS) {
                this.presenter.parseEditedPhotoVideos(i, i2, intent);
            }
            if (i == 700) {
                this.presenter.parseEditedPreferenceData(i, i2, intent);
            }
            if (i == EDIT_MOBILE_REQ_CODE) {
                this.presenter.parseEditedPhone(i, i2, intent);
            }
            if (i == 700) {
                this.presenter.parseEditedDob(i, i2, intent);
            }
            if (i == 400) {
                this.presenter.parseEditedEmail(i, i2, intent);
            }
            if (i == EDIT_NAME_REQ_CODE) {
                this.presenter.parseEditedName(i, i2, intent);
            }
            if (i == EDIT_GENDER_REQ_CODE) {
                this.presenter.parseEditedGender(i, i2, intent);
            }
            // super is only called for results the SDK did not handle.
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // A visible tick mark means there are edits not yet sent, so they are submitted before the
        // page closes.
        if (this.rlTickMark.getVisibility() == View.VISIBLE) {
            this.presenter.callEditProfileApi();
        }
        if (this.presenter.isLocationCahnged()) {
            setResult(Activity.RESULT_OK, new Intent());
        }
        this.presenter.notifySettingsDataChange();
        finish();
        // Uses the reverse of the slide used when opening child screens.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_profile_page);
        // Binding against the decor view resolves every @BindView and listener annotation before
        // initUI touches the views.
        this.unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        initUI();
        // Stored details are refreshed before fetching user data, and location observation starts
        // after both.
        this.presenter.updateUserStoredDetails();
        this.presenter.getUserData();
        this.presenter.observeLocationChange();
    }

    @Override
    public void onDestroy() {
        // Views are unbound first, then the presenter releases its resources, before the
        // superclass teardown.
        this.unbinder.unbind();
        this.presenter.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // For Back the key is consumed after focus is cleared and onBackPressed is called.
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        getWindow().getDecorView().clearFocus();
        this.aboutYouDescEt.getRootView().clearFocus();
        this.aboutYouDescEt.clearFocus();
        // Hiding the cursor keeps the description field from looking active while the page exits.
        this.aboutYouDescEt.setCursorVisible(false);
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        // This can only show the tick mark; hiding it is left to showTickMark(false).
        if (this.presenter.isLocationCahnged()) {
            this.rlTickMark.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public void showError(String str) {
        // If parent_view is null the error is dropped silently.
        if (this.parent_view != null) {
            // Concatenating with "" turns a null message into the text "null" instead of throwing.
            Snackbar make = Snackbar.make(this.parent_view, "" + str, Snackbar.LENGTH_LONG);
            View view = make.getView();
            view.setBackgroundColor(this.activity.getColor(R.color.colorAccent));
            ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(this.activity.getColor(R.color.white));
            make.show();
        }
    }

    @Override
    public void showMessage(String str) {
        // Same layout as showError but with a dark gray background; there is no null check on
        // parent_view here.
        Snackbar make = Snackbar.make(this.parent_view, "" + str, Snackbar.LENGTH_LONG);
        View view = make.getView();
        view.setBackgroundColor(this.activity.getColor(R.color.dark_gray));
        ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(this.activity.getColor(R.color.white));
        make.show();
    }

    @Override
    public void showTerms() {
        Intent intent = new Intent(this, WebActivity.class);
        // The URL and title both come from string resources.
        intent.putExtra("url", getString(R.string.urlTermsOfService));
        intent.putExtra("title", getString(R.string.terms_of_service));
        startActivity(intent);
    }

    @Override
    public void showTickMark(boolean show) {
        if (show) {
            this.rlTickMark.setVisibility(View.VISIBLE);
        } else {
            this.rlTickMark.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged(R.id.switch_age)
    public void switchAge(boolean isChecked) {
        this.presenter.saveAgePref(isChecked);
    }

    @OnClick(R.id.switch_age)
    public void switchAgeClick() {
        this.presenter.handleAgeSwitchClick();
    }

    @OnCheckedChanged(R.id.switch_distance)
    public void switchDistance(boolean isChecked) {
        this.presenter.saveDistancePref(isChecked);
    }

    @OnClick(R.id.switch_distance)
    public void switchDistanceClick() {
        this.presenter.handleDistanceSwitchClick();
    }

    @OnClick(R.id.tick_mark)
    public void tickMarkClick() {
        // Submits the edits directly; unlike onBackPressed it does not close the page.
        this.presenter.callEditProfileApi();
    }
}
