package com.elvovel.livestory.mobileverify;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.mobileverify.main.PhnoFragment;
import com.elvovel.livestory.register.RegisterPage;

import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.OtpTimerPresenter;
import unnamed.ResultView2;

/**
 * Phone number screen: the number (PhnoFragment), the code check (ResultFragment) and the code
 * entry (Otp_Fragment) follow each other in one container. Opened from login, or from my profile
 * with "edit_mobile" and "phone_data_bundle" to change the number, where the new number is
 * returned as "phone_data".
 */
public class MobileVerifyActivity extends BaseActivity implements ResultView2 {

    /** The profile's current number while the number is being changed; null otherwise. */
    public static Bundle changeNumberData;
    /** Set while the number is being changed from my profile; null otherwise. */
    public static String editMobile;

    public Activity hostActivity;
    public FragmentManager fragmentManager;
    public OtpTimerPresenter presenter;
    public PhnoFragment phnoFragment;
    public View rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before injection and the fragments, which test these to pick the change-number
        // requests.
        editMobile = getIntent().getStringExtra("edit_mobile");
        // Static, so both values outlive this screen; each opening overwrites them, with null when
        // the extras are absent.
        changeNumberData = getIntent().getBundleExtra("phone_data_bundle");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verify);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        rootLayout = findViewById(R.id.mobile_verify_root);
        // Only on a fresh start; after recreation the fragment manager restores the current step,
        // and a replace would discard it.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.mobile_verify_container, phnoFragment).commit();
        }
    }

    @Override
    public void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }

    /**
     * Shows a step of the flow over the previous one, so back returns to it; with clearBackStack
     * the earlier steps are dropped first and back returns to the number.
     */
    @Override
    public void showResult(BaseFragment baseFragment, boolean clearBackStack) {
        if (clearBackStack) {
            // A null name with INCLUSIVE pops every entry and leaves only the number step, which
            // was added without a back stack entry.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.frg_enter_from_right, R.anim.frg_exit_from_left)
                .replace(R.id.mobile_verify_container, baseFragment)
                .addToBackStack(baseFragment.getClass().getName())
                .commit();
    }

    @Override
    public void hideProgress() {
        // The steps show their own progress; the screen itself has none.
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(rootLayout, "" + message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The changed number is confirmed: it goes back to my profile.
     */
    @Override
    public void setResultData(String dataobc) {
        Intent intent = new Intent();
        intent.putExtra("phone_data", dataobc);
        setResult(RESULT_OK, intent);
        // Finishing returns to my profile with the new number as the result.
        finish();
    }

    /**
     * A new number was verified: sign-up goes on with "countryCode", "mobileNumber" and "otp".
     */
    @Override
    public void saveState(Bundle state) {
        Intent intent = new Intent(this, RegisterPage.class);
        intent.putExtras(state);
        startActivity(intent);
        // Finished so that back from registration does not lead to the verified code steps.
        finish();
    }

    /**
     * A known number was verified and the user is signed in: home becomes the only screen.
     */
    @Override
    public void restoreState(Bundle state) {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes login and the phone steps, so back from home leaves the
        // app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
