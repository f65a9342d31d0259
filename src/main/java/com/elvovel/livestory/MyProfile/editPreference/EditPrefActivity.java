/*
 * Hosts the editing of one PrefData. Through the presenter it reads the PrefData from the
 * launching Intent, keeps a snapshot and a live object, and shows one of two fragments to edit it.
 * saveNewPrefData replaces the live object. On back, the presenter compares the live and snapshot
 * selections. The activity then returns the live PrefData under "pref_data" with RESULT_OK, or
 * RESULT_CANCELED when nothing changed. EditPrefActivity_MembersInjector fills presenter,
 * typeFaceManager and activity, and view binding in onCreate fills parent_view.
 */
package com.elvovel.livestory.MyProfile.editPreference;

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

import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag.NewUserInputFrg;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewListdataFrg;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.PrefData;

import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.FontManager;

public class EditPrefActivity extends BaseActivity implements EditPrefContract.View {
    public EditPrefPresenter presenter;
    @BindView(R.id.parent_layout)
    public CoordinatorLayout parent_view;
    public FontManager typeFaceManager;
    public Activity activity;
    private PrefData newPrefData,oldPrefData;
    private Unbinder unbinder;

    @Override
    public void onBackPressed() {

        // newPrefData and oldPrefData are set only in showPrefData, so both are still null here
        // when the launching intent carried no "pref_data" extra.
        if(presenter.isChangeDetected(newPrefData,oldPrefData)){
            Intent intent=new Intent();
            intent.putExtra("pref_data",newPrefData);
            setResult(Activity.RESULT_OK,intent);
        }else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
        activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_preference);
        //set portraite
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding happens before the presenter calls below because showMessage and showError draw
        // on parent_view. It binds against the window's decor view.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        presenter.init();
        presenter.loadPrefData(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets parent_view back to null. A second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void applyFont() {

    }

    @Override
    public void showMessage(String content) {
        // Concatenating with "" turns a null content into the text "null". The snackbar gets a
        // dark gray background and white text, and showError differs only in using colorAccent as
        // the background.
        Snackbar snackBar = Snackbar.make(parent_view, ""+content,
                Snackbar.LENGTH_LONG);

        View view=snackBar.getView();
        view.setBackgroundColor(activity.getColor(R.color.dark_gray));
        TextView txtv = (TextView) view.findViewById(R.id.snackbar_text);
        txtv.setTextColor(activity.getColor(R.color.white));
        snackBar.show();
    }

    @Override
    public void showError(String content) {
        Snackbar snackBar = Snackbar.make(parent_view, ""+content,
                Snackbar.LENGTH_LONG);

        View view=snackBar.getView();
        view.setBackgroundColor(activity.getColor(R.color.colorAccent));
        TextView txtv = (TextView) view.findViewById(R.id.snackbar_text);
        txtv.setTextColor(activity.getColor(R.color.white));
        snackBar.show();
    }

    @Override
    public void showPrefData(PrefData prefData) {

        // oldPrefData is built with the PrefData(PrefData) constructor, while newPrefData holds
        // the very object passed in. onBackPressed compares the two, so edits must reach
        // newPrefData without changing oldPrefData.
        oldPrefData=new PrefData(prefData);//keep a copy of prefFrg data
        newPrefData=prefData;

        BaseFragment frgHome = openGetRequiredFragment(prefData);
        // The first fragment is not added to the back stack, so there is no transaction for back
        // to reverse.
        openFragment(frgHome, false);
    }

    @Override
    public void openFragment(BaseFragment frg, boolean addInBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.frg_enter_from_right, R.anim.frg_exit_from_left);
        transaction.replace(R.id.parent_container, frg);
        if(addInBackStack){
            transaction.addToBackStack(frg.getClass().getName());
        }
        transaction.commit();
    }

    private BaseFragment openGetRequiredFragment(PrefData prefData) {

        // Type 5 opens NewUserInputFrg, and any other type, including unknown values, opens
        // NewListdataFrg. Both receive the same PrefData object under the argument key
        // "pref_data".
        if(prefData.getType()==5){
            NewUserInputFrg f=new NewUserInputFrg();
            Bundle b=new Bundle();
            b.putSerializable("pref_data",prefData);
            f.setArguments(b);
            return f;
        }else {
            NewListdataFrg f=new NewListdataFrg();
            Bundle b=new Bundle();
            b.putSerializable("pref_data",prefData);
            f.setArguments(b);
            return f;

        }
    }

    @Override
    public void saveNewPrefData(PrefData prefData) {
        // Replaces the live object that onBackPressed compares against the snapshot and returns to
        // the caller.
        newPrefData=prefData;
    }
}
