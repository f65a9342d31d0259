/*
 * Runs the Facebook-based registration screen. It reads the Facebook user details from the
 * launching intent, hands control to a presenter, and shows the fragments and snackbar messages
 * that the presenter asks for. The details sit in a static field, so getFbDetails and
 * openDobFragment can read them after onCreate. Fragments are added into register_container with a
 * slide animation, and Back closes the activity unless the fragment back stack holds more than one
 * entry. Activity and permission results go first to the presenter and to the permission helper,
 * and reach the base class only when those report that they did not handle them.
 */
package com.elvovel.livestory.fbRegister;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telmevex.com.FacebookUserDetails;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.fbRegister.registerFragment.FbDobFragment;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.util.App_permission;

import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.FbRegisterPresenter;
import unnamed.FbRegisterView;

public class FbRegisterPage extends BaseActivity implements FbRegisterView {
    public Unbinder unbinder;
    public App_permission appPermission;
    public FbRegisterPresenter presenter;
    /**
     * Because the field is static, it outlives this instance and is shared with any later one;
     * when an intent arrives with no extras, the value from before is kept.
     */
    public static FacebookUserDetails fbUserDetails;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    public Activity activity;
    public FragmentManager fragmentManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__page);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding against the decor view fills coordinatorLayout, which showError and showMessage
        // use as the snackbar anchor.
        unbinder = ButterKnife.bind(this, this.getWindow().getDecorView());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fbUserDetails = (FacebookUserDetails) extras.getSerializable("fb_data");
        }
        presenter.setUp(-1, true);
    }
    @Override
    public void onDestroy() {
        // Views are unbound first, then the presenter drops its view reference, and only then does
        // the base class tear down.
        unbinder.unbind();
        presenter.dropView();
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public FacebookUserDetails getFbDetails() {
        return fbUserDetails;
    }
    @Override
    public void onDobRequired(int dobRequired, boolean fromFb) {
        // dobRequired is not used; only fromFb is passed on.
        openDobFragment(fromFb);
    }
    public final void openDobFragment(boolean fromFb) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("fb_data", fbUserDetails);
        FbDobFragment fbDobFragment = new FbDobFragment();
        // The fragment is opened through the presenter, which gets fromFb as its second argument.
        presenter.openFragment(fbDobFragment, fromFb);
    }
    @Override
    public void openHomeScreen() {
        Intent i = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK starts HomeActivity as the root of a fresh task, which
        // removes this registration screen and everything under it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the presenter reports that it handled the result, the base implementation is
        // skipped, so the base class does not also receive it.
        if (presenter.handleActivityResult(requestCode, resultCode, data)) {
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onBackPressed() {
        boolean isBackStackContains = false;
        int count = fragmentManager.getBackStackEntryCount();
        // onBeforeBack runs on every back press, after the count is read and before the decision;
        // it is empty here but can be overridden.
        onBeforeBack();
        // With one entry or none, Back finishes the activity instead of popping; with two or more,
        // the default handling pops the top entry. For example, a count of 1 calls finish, and a
        // count of 3 calls super.onBackPressed.
        if (count > 1) {
            isBackStackContains = true;
        }
        if (!isBackStackContains) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
    public void onBeforeBack() {
    }
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // appPermission gets the request code and the permissions; the base class sees the result
        // only when that call returns false.
        if (!appPermission.onRequestPermissionsResult(i, strArr)) {
            super.onRequestPermissionsResult(i, strArr, iArr);
        }
    }
    @Override
    public void openFragment(BaseFragment fragment, boolean isAddToBackStack) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.frg_enter_from_right, R.anim.frg_exit_from_left);
        // Because add is used, each new fragment is stacked over the previous one in
        // register_container rather than replacing it.
        fragmentTransaction.add(R.id.register_container, fragment);
        if (isAddToBackStack) {
            // The transaction is recorded under the fragment's class name only when
            // isAddToBackStack is true; otherwise Back cannot undo the add.
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
        }
        fragmentTransaction.commit();
    }
    @Override
    public void showError(String str) {
        // Prefixing the empty string turns a null message into the text "null" instead of passing
        // null to Snackbar.
        Snackbar timer = Snackbar.make(this.coordinatorLayout, "" + str, Snackbar.LENGTH_LONG);
        View view = timer.getView();
        // Errors get the accent-color background and messages get dark gray; both set white text
        // by finding the snackbar's text view by its id.
        view.setBackgroundColor(this.activity.getColor(R.color.colorAccent));
        ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(this.activity.getColor(R.color.white));
        timer.show();
    }
    @Override
    public void showMessage(String str) {
        Snackbar timer = Snackbar.make(this.coordinatorLayout, "" + str, Snackbar.LENGTH_LONG);
        View view = timer.getView();
        view.setBackgroundColor(this.activity.getColor(R.color.dark_gray));
        ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(this.activity.getColor(R.color.white));
        timer.show();
    }
}
