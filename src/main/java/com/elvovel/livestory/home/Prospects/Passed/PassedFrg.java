/*
 * Shows a full-screen dialog list of users with pull-to-refresh and one panel for loading and
 * errors. onViewCreated binds the views, gives this view to the presenter and sets up the list. It
 * then binds the presenter to the adapter, subscribes to match events and loads the first page,
 * with no subscription check. The presenter's callbacks switch between loading, content, empty and
 * error states, and openProfile opens a user's profile.
 */
package com.elvovel.livestory.home.Prospects.Passed;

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

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.userProfile.UserProfilePage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BaseDialogFragment;
import unnamed.BasePresenter2;
import unnamed.ChatListController;
import unnamed.FeedContract;
import unnamed.FeedView;
import unnamed.FontManager;
import unnamed.OnlineListCallback;
import unnamed.PremiumClickListener;
import unnamed.PassedScrollListener;
import unnamed.UserListAdapter2;

/**
 * A dialog fragment that serves as the presenter's FeedView and as its own swipe-refresh listener.
 */
public class PassedFrg extends BaseDialogFragment implements FeedView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Several fields keep online_ names, but PassedFrg_ViewBinding binds them to the passed_ ids.
     */
    @BindView(R.id.passed_list)
    public RecyclerView item_list;
    @BindView(R.id.passed_loading_view)
    public RelativeLayout loading_view;
    @BindView(R.id.passed_progress)
    public ProgressBar online_progress;
    @BindView(R.id.passed_error_icon)
    public ImageView online_error_icon;
    @BindView(R.id.passed_loading_text)
    public TextView online_loading_text;
    @BindView(R.id.passed_error_msg)
    public TextView online_error_msg;
    @BindView(R.id.passed_parent)
    public SwipeRefreshLayout online_parent;
    @BindView(R.id.empty_data)
    public RelativeLayout empty_data;
    @BindView(R.id.no_more_dara)
    public TextView no_more_dara;
    @BindView(R.id.empty_details)
    public TextView empty_details;
    @BindView(R.id.btn_retry)
    public Button btnRetry;
    @BindView(R.id.passed_premium_button)
    public Button passed_premium_button;

    /**
     * Switches the loading panel to spinner mode and hides the retry controls and the empty panel.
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

    @Override
    public void showContent() {

        // The adapter is told to refresh its rows first, so the list shows current data when it
        // becomes visible.
        adapter.notifyDataSetChanged();
        loading_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        item_list.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRefresh() {
        // The pull indicator is cleared before the reload, just as the retry button does in the
        // binding.
        online_parent.setRefreshing(false);
        presenter.loadData(false);
    }

    @Override
    public void openProfile(String userData) {

        // the last "opponentId" value found in the user JSON is used as the profile id
        Matcher m = Pattern.compile(Pattern.quote("\"opponentId\":\"") + "(.*?)" + Pattern.quote("\"")).matcher(userData);
        // Stays empty when there is no match. For {"opponentId":"a1","p":{"opponentId":"b2"}} the
        // loop ends with "b2".
        String profileId = "";
        while (m.find()) {
            profileId = (m.group(1));
        }
        Intent i = new Intent(activity, UserProfilePage.class);
        Bundle bundle = new Bundle();
        bundle.putString("user_Data", userData);
        i.putExtra("profile_id", profileId);
        i.putExtras(bundle);
        // Because the call is made on the host activity, its onActivityResult gets request code
        // 142.
        activity.startActivityForResult(i, 142);

    }

    /**
     * Only the two panels change; the list's own visibility is left as it was.
     */
    @Override
    public void showEmpty() {
        loading_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.VISIBLE);
    }


    @Override
    public void showError(String msg) {

        // Shows the error in the loading panel itself. Its retry button clears the refresh
        // indicator and calls loadData(false) through the binding.
        btnRetry.setVisibility(View.VISIBLE);
        online_error_msg.setVisibility(View.VISIBLE);
        online_error_msg.setText(msg);
        online_error_icon.setVisibility(View.VISIBLE);
        online_loading_text.setVisibility(View.GONE);
        online_progress.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        loading_view.setVisibility(View.VISIBLE);

    }

    /**
     * Each of these except chatListControllerAlt must be set before onViewCreated, which reads
     * them all.
     */
    public ChatListController chatListController;
    public ChatListController chatListControllerAlt;
    public FeedContract presenter;
    public Activity activity;
    public FontManager fontManager;
    public LinearLayoutManager layoutManager;
    public UserListAdapter2 adapter;
    public PreferenceTaskDataSource preferenceDataSource;
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because a DialogFragment applies its style when it builds
        // its dialog, which happens later.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_passed_frg, container, false);
    }

    @Override
    public void onDestroy() {
        // The views are unbound before the presenter drops the view.
        this.unbinder.unbind();
        this.presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first, so the view fields are set before the presenter gets this view.
        this.unbinder = ButterKnife.bind(this, view);
        this.presenter.takeView(this);

        btnRetry.setTypeface(fontManager.getCircularAirBold());
        online_progress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.colorAccent)));
        online_parent.setColorSchemeResources(R.color.refresh2, R.color.refresh1, R.color.refresh);
        online_parent.setOnRefreshListener(this);
        no_more_dara.setTypeface(fontManager.getCircularAirBold());
        empty_details.setTypeface(fontManager.getCircularAirBook());

        // The same fling handler type as the online list is used here; the scroll listener gets
        // this fragment.
        item_list.setHasFixedSize(true);
        item_list.setOnFlingListener(new OnlineListCallback(this));
        item_list.setLayoutManager(layoutManager);
        item_list.setAdapter(adapter);
        item_list.addOnScrollListener(new PassedScrollListener(this));

        // The adapter gets the presenter, match events are followed and the first page is loaded,
        // on every view creation, in this order.
        presenter.bindView();
        presenter.subscribeMatches();
        presenter.loadData(false);
        // The premium button is wired on every view creation, with no subscription check.
        passed_premium_button.setOnClickListener(new PremiumClickListener(chatListController));


    }

    @Override
    public void setAdapterListener(BasePresenter2 adapterListener) {
        // The presenter-side listener is passed to the adapter and not kept here.
        adapter.setAdapterCallabck(adapterListener);
    }

}
