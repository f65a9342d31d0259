/*
 * Hosts the preference questionnaire: a preview fragment is shown first while the presenter loads
 * preference groups, then questions open one at a time as fragments stacked in parent_container.
 * Navigation uses (list number, position) pairs: findPreferenceItem resolves a pair to an item,
 * rolling over empty or finished lists, and going past the last list sends the user home.
 * openPreferenceAt acts only while preview_container is GONE, so hidePreview and onDataLoaded both
 * try to open the first item, and the attempt made once the preview is hidden and data is stored
 * succeeds.
 */
package com.elvovel.livestory.UserPreference;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.UserPreference.EditInputFrg.UserInputFrg;
import com.elvovel.livestory.UserPreference.PreviewMessage.PreviewFrg;
import com.elvovel.livestory.UserPreference.listScrollerFrg.ListdataFrg;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.util.Exception.NoMoreDataException;

import java.util.ArrayList;

import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import unnamed.BaseFragment;
import unnamed.FontManager;
import unnamed.BaseActivity;
import unnamed.MvpPresenter2;
import unnamed.PreferenceView;
import unnamed.SearchPreferenceItem;
import unnamed.PreferenceGroup;
import unnamed.LoadingScaleDownListener;

public class MyPreferencePage extends BaseActivity implements PreferenceView {
    public MvpPresenter2 presenter;
    public Activity activity;
    public FragmentManager fragmentManager;
    public EditAnimatorHandler animationHelper;
    @BindView(R.id.parent_layout)
    public CoordinatorLayout coordinatorLayout;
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
    @BindView(R.id.preview_container)
    public FrameLayout preview_container;

    /**
     * Set by onDataLoaded and null until then; findPreferenceItem indexes it by list number.
     */
    public ArrayList<PreferenceGroup> preferenceItems;
    public FontManager fontHelper;
    public Unbinder unbinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_preference_page);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        message_text.setTypeface(fontHelper.getCircularAirBook());
        error_message.setTypeface(fontHelper.getCircularAirBook());
        presenter.getPreference();
        PreviewFrg previewFrg = new PreviewFrg();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.frg_enter_from_right,
                R.anim.frg_exit_from_left);
        // The preview is added without a back stack entry, so back navigation never returns to it.
        fragmentTransaction.add(R.id.preview_container, previewFrg);
        fragmentTransaction.commit();
    }

    @Override
    public void hidePreview() {

        // Must become GONE before openPreferenceAt runs, because that method ignores calls while
        // the preview is visible.
        preview_container.setVisibility(View.GONE);
        openPreferenceAt(0, 0);
    }

    @Override
    public void onDataLoaded(ArrayList<PreferenceGroup> data) {
        preferenceItems = data;
        // A null or empty result is treated as a load error, and nothing is opened.
        if ((data != null) && data.size() > 0) {
            loading_view.setVisibility(View.GONE);
            // Does nothing while the preview is still showing; in that case hidePreview opens the
            // first item later.
            openPreferenceAt(0, 0);
        } else {
            showLoadError();
        }
    }

    @Override
    public void openPreferenceAt(int listNo, int position) {
        if (preview_container.getVisibility() == View.GONE) {
            try {
                SearchPreferenceItem item = findPreferenceItem(listNo, position);
                openFragment(createItemFragment(item), true);
            } catch (NoMoreDataException exception) {
                goToHome();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // Moves on to the first item of the next list once the current list is exhausted.
    public final SearchPreferenceItem findPreferenceItem(int listNo, int position) throws NoMoreDataException {
        // Recursion skips empty lists as well: with list sizes [2, 0, 3], (0, 2) becomes (1, 0),
        // then (2, 0), which returns the first item of list 2, while (2, 3) becomes (3, 0) and
        // throws.
        if (listNo >= preferenceItems.size())
            throw new NoMoreDataException("No more data!");
        ArrayList<SearchPreferenceItem> list = preferenceItems.get(listNo).getData();

        if (position < list.size()) {
            SearchPreferenceItem item = list.get(position);
            // Stamps the resolved coordinates and list size onto the item itself, so the fragment
            // built from it knows where it sits.
            item.setPosition(position);
            item.setMax_count(list.size());
            item.setList_no(listNo);
            return item;
        }
        return findPreferenceItem(listNo + 1, 0);
    }

    public final BaseFragment createItemFragment(SearchPreferenceItem item) {
        // type 5 is edited through a free text input
        if (item.getType() == 5) {
            UserInputFrg userInputFrg = new UserInputFrg();
            userInputFrg.setPreferenceItem(item);
            Bundle bundle = new Bundle();
            // Both kinds of fragment receive their position under the same "pref_item" key.
            bundle.putInt("pref_item", item.getPosition());
            userInputFrg.setArguments(bundle);
            return userInputFrg;
        } else {
            ListdataFrg listdataFrg = new ListdataFrg();
            listdataFrg.setPreferenceItem(item);
            Bundle bundle = new Bundle();
            bundle.putInt("pref_item", item.getPosition());
            listdataFrg.setArguments(bundle);
            return listdataFrg;
        }
    }

    @Override
    public void showLoadError() {
        // Keeps the loading overlay up but hides its message and spinner, then attaches a
        // scale-down whose LoadingScaleDownListener receives this activity.
        loading_view.setVisibility(View.VISIBLE);
        message_text.setVisibility(View.GONE);
        loading_progress.setVisibility(View.GONE);

        Animation scaleDown = animationHelper.getScaleDown();
        scaleDown.setAnimationListener(new LoadingScaleDownListener(this));
        loading_progress.setAnimation(scaleDown);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        presenter.dropView();
    }

    @Override
    public void onBackPressed() {
        // Each question opened through openFragment adds one entry and the preview adds none. With
        // two or more entries, back returns to the previous question; with one, popping would
        // leave an empty container, so the activity finishes instead.
        int backTask = fragmentManager.getBackStackEntryCount();
        if (backTask > 1)
            super.onBackPressed();
        else
            finish();
    }

    public void openFragment(BaseFragment fragment, boolean setBackStack) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.frg_enter_from_right,
                R.anim.frg_exit_from_left);
        // Adding rather than replacing keeps earlier questions underneath, which lets back reveal
        // the previous one.
        fragmentTransaction.add(R.id.parent_container, fragment);
        if (setBackStack)
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
        // commitAllowingStateLoss lets this run from load callbacks even after the activity state
        // has been saved, at the cost of losing the transaction if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void goToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK discards this task, this activity included, and starts
        // home as the new root, so back cannot return to the questionnaire.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showError(String message) {

        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, "" + message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(activity.getColor(R.color.colorAccent));
        // snackbar_text is the Material snackbar's own label id, recolored white on the accent
        // background.
        TextView textViewSnack = sbView.findViewById(R.id.snackbar_text);
        textViewSnack.setTextColor(activity.getColor(R.color.white));
        snackbar.show();

    }

}
