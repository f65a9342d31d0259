/*
 * Shows a pull-to-refresh list of users with one panel for loading and errors and one for an empty
 * result. onViewCreated binds the views and hands this view to the presenter. With an expired
 * subscription it shows only the premium overlay. Otherwise it sets up the list, calls start() and
 * loads the first page. The BaseView callbacks switch which panel is visible, and openProfile
 * opens the profile screen for the chosen user. onDestroy unbinds the views and then detaches the
 * presenter.
 */
package com.elvovel.livestory.home.Prospects.Online;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.userProfile.UserProfilePage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BaseFragment;
import unnamed.BasePresenter2;
import unnamed.BaseView;
import unnamed.ChatListController;
import unnamed.FontManager;
import unnamed.MemberListContract;
import unnamed.OnlineListCallback;
import unnamed.OnlineScrollListener;
import unnamed.PremiumClickListener;
import unnamed.UserListAdapter2;

/**
 * Acts as both the presenter's BaseView and the swipe listener, so a pull on online_parent ends up
 * in onRefresh below.
 */
public class Online_frg extends BaseFragment implements BaseView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * ButterKnife.bind fills these view fields in onViewCreated and the unbinder nulls them in
     * onDestroy, so they are usable only between those two calls.
     */
    @BindView(R.id.online_list)
    public RecyclerView item_list;
    @BindView(R.id.online_loading_view)
    public RelativeLayout loading_view;
    @BindView(R.id.online_progress)
    public ProgressBar online_progress;
    @BindView(R.id.online_error_icon)
    public ImageView online_error_icon;
    @BindView(R.id.online_loading_text)
    public TextView online_loading_text;
    @BindView(R.id.online_error_msg)
    public TextView online_error_msg;
    @BindView(R.id.online_parent)
    public SwipeRefreshLayout online_parent;
    @BindView(R.id.empty_data)
    public RelativeLayout empty_data;
    @BindView(R.id.no_more_dara)
    public TextView no_more_dara;
    @BindView(R.id.empty_details)
    public TextView empty_details;
    @BindView(R.id.btn_retry)
    public Button btnRetry;
    @BindView(R.id.online_premium_button)
    public Button online_premium_button;
    @BindView(R.id.online_premium_rtl)
    public RelativeLayout online_premium_rtl;

    /**
     * None of these is assigned here and each must be set before onViewCreated. presenter and
     * preferenceDataSource are read there at once, and activity, fontManager, adapter and
     * layoutManager are read whenever the list branch runs.
     */
    public MemberListContract presenter;
    public UserListAdapter2 adapter;
    public Unbinder unbinder;
    public Activity activity;
    public FontManager fontManager;
    public PreferenceTaskDataSource preferenceDataSource;
    public ChatListController chatListController;
    public ChatListController chatListControllerAlt;
    public LinearLayoutManager layoutManager;


    /**
     * Puts the loading panel into spinner mode and hides the retry button, error text, error icon
     * and empty panel, so one state shows at a time.
     */
    @Override
    public void showLoading() {

        btnRetry.setVisibility(View.GONE);
        online_error_msg.setVisibility(View.GONE);
        online_error_icon.setVisibility(View.GONE);
        online_loading_text.setVisibility(View.VISIBLE);
        online_progress.setVisibility(View.VISIBLE);
        loading_view.setVisibility(View.VISIBLE);
        empty_data.setVisibility(View.GONE);

    }

    /**
     * Hides both overlay panels so the list shows through; the spinner and error widgets keep
     * their state until showLoading or showToast resets them.
     */
    @Override
    public void hideLoading() {

        loading_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        item_list.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRefresh() {
        // The pull indicator is cleared at once rather than when the load ends, so loadData(false)
        // runs with the indicator already hidden.
        online_parent.setRefreshing(false);
        presenter.loadData(false);
    }

    @Override
    public void openProfile(String userData) {

        // the last "opponentId" value found in the user JSON is used as the profile id
        Matcher m = Pattern.compile(Pattern.quote("\"opponentId\":\"") + "(.*?)" + Pattern.quote("\"")).matcher(userData);
        // Stays empty when there is no match. For {"opponentId":"a1","p":{"opponentId":"b2"}} the
        // loop finds a1 and then b2, so profileId ends as "b2".
        String profileId = "";
        while (m.find()) {
            profileId = (m.group(1));
        }
        Intent i = new Intent(activity, UserProfilePage.class);
        Bundle bundle = new Bundle();
        bundle.putString("user_Data", userData);
        i.putExtra("profile_id", profileId);
        i.putExtras(bundle);
        // The call goes through the host activity, so the result arrives in that activity's
        // onActivityResult with request code 142, not in this fragment.
        activity.startActivityForResult(i, 142);

    }

    @Override
    public void showEmpty() {
        loading_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {

        // The string concatenation turns a null msg into the text "null" instead of failing.
        Snackbar snackbar = Snackbar
                .make(online_parent, "" + msg, Snackbar.LENGTH_LONG);

        View view = snackbar.getView();
        view.setBackgroundColor(activity.getColor(R.color.colorAccent));
        TextView textView = view.findViewById(R.id.snackbar_text);
        textView.setTextColor(activity.getColor(R.color.white));
        snackbar.show();
    }

    /**
     * Reads the int as a string resource id, resolves it with getString and shows the text in the
     * same accent snackbar.
     */
    @Override
    public void showCount(int stringRefAddress) {
        showError(getString(stringRefAddress));
    }

    /**
     * Turns the loading panel into its error state with the message and a retry button; the view
     * binding wires that button to presenter.refresh().
     */
    @Override
    public void showToast(String msg) {
        btnRetry.setVisibility(View.VISIBLE);
        online_error_msg.setVisibility(View.VISIBLE);
        online_error_msg.setText(msg);
        online_error_icon.setVisibility(View.VISIBLE);
        online_loading_text.setVisibility(View.GONE);
        online_progress.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        loading_view.setVisibility(View.VISIBLE);

    }

    @Override
    public void showProfile(BasePresenter2 callback) {
        // The callback goes straight to the adapter; the fragment keeps no reference to it.
        adapter.setAdapterCallabck(callback);
    }

    @Override
    public void showMessage(String message) {
        showError(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_item_frg, container, false);
    }

    @Override
    public void onDestroy() {
        // Unbinding runs in onDestroy rather than onDestroyView, so the bound fields stay set
        // until the fragment itself is destroyed.
        this.unbinder.unbind();
        this.presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before takeView, so every view field is set by the time the presenter
        // holds this view.
        this.unbinder = ButterKnife.bind(this, view);
        this.presenter.takeView(this);

        // With an expired subscription only the overlay shows; fonts, the refresh listener and the
        // list are left unset and no data is loaded.
        if (preferenceDataSource.isSubsExpired()) {

            online_premium_rtl.setVisibility(View.VISIBLE);

        } else {

            btnRetry.setTypeface(fontManager.getCircularAirBold());
            online_progress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.colorAccent)));
            online_parent.setColorSchemeResources(R.color.refresh2, R.color.refresh1, R.color.refresh);
            online_parent.setOnRefreshListener(this);
            no_more_dara.setTypeface(fontManager.getCircularAirBold());
            empty_details.setTypeface(fontManager.getCircularAirBook());

            // The layout manager and adapter are attached before the load below, so the first
            // results have a list to appear in.
            item_list.setHasFixedSize(true);
            item_list.setOnFlingListener(new OnlineListCallback(this));
            item_list.setLayoutManager(layoutManager);
            item_list.setAdapter(adapter);
            item_list.addOnScrollListener(new OnlineScrollListener(this));

            // start() runs before the first loadData(false) call.
            presenter.start();
            presenter.loadData(false);
        }

        // This is set in both branches, so the premium button works whether or not the overlay is
        // visible.
        online_premium_button.setOnClickListener(new PremiumClickListener(chatListController));


    }
}
