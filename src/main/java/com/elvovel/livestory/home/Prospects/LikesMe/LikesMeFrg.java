/*
 * Shows a full-screen dialog with a swipe-to-refresh user list, switching one container between
 * loading, error and empty states as the presenter calls the MembersView methods. onViewCreated
 * binds the widgets, gives this view to the presenter, then setViews styles the widgets, attaches
 * the layout manager, adapter and scroll and fling listeners, and starts the first load.
 * Pull-to-refresh and the retry button both end in presenter.loadData(false). openProfile pulls an
 * id out of an item's JSON text and opens the profile screen for a result. onDestroy releases the
 * bindings and detaches the view from the presenter.
 */
package com.elvovel.livestory.home.Prospects.LikesMe;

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

import unnamed.BaseDialogFragment;
import unnamed.BasePresenter2;
import unnamed.ChatListController;
import unnamed.FontManager;
import unnamed.LikesMeScrollListener;
import unnamed.MembersContract;
import unnamed.MembersView;
import unnamed.OnlineListCallback;
import unnamed.PremiumClickListener;
import unnamed.UserListAdapter2;

/**
 * Acts both as the view the presenter drives and as the swipe layout's refresh listener. The view
 * binding fills the annotated widget fields. Nothing here assigns presenter, adapter,
 * layoutManager, controller, typefaces or activity, so outside code has to set them before
 * onViewCreated runs.
 */
public class LikesMeFrg extends BaseDialogFragment  implements MembersView ,
        SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.likesme_list)
    public RecyclerView item_list;
    @BindView(R.id.likesme_loading_view)
    public RelativeLayout loading_view;
    @BindView(R.id.likesme_progress)
    public ProgressBar online_progress;
    @BindView(R.id.likesme_error_icon)
    public ImageView online_error_icon;
    @BindView(R.id.likesme_loading_text)
    public TextView online_loading_text;
    @BindView(R.id.likesme_error_msg)
    public TextView online_error_msg;
    @BindView(R.id.likesme_parent)
    public SwipeRefreshLayout online_parent;
    @BindView(R.id.empty_data)
    public RelativeLayout empty_data;
    @BindView(R.id.no_more_dara)
    public TextView no_more_dara;
    @BindView(R.id.empty_details)
    public TextView empty_details;
    @BindView(R.id.btn_retry)
    public Button btnRetry;
    @BindView(R.id.likes_me_premium_button)
    public Button likes_me_premium_button;
    public PreferenceTaskDataSource preferenceDataSource;
    public ChatListController controller;
    public LinearLayoutManager layoutManager;
    public UserListAdapter2 adapter;
    public MembersContract presenter;
    public Activity activity;

    public Unbinder unbinder;
    public FontManager typefaces;

    public LikesMeFrg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the full-screen style
        // to reach the dialog.
        setStyle(STYLE_NORMAL,
                R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        View rootView = inflater.inflate(R.layout.fragmen_likesme_frg,
                container, false);
        return rootView;
    }


    @Override
    public void onDestroy() {
        // unbinder is assigned only in onViewCreated, so this expects a view to have been created;
        // unbinding nulls the bound widgets and clears the retry and close listeners.
        unbinder.unbind();
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Binding has to come first, since takeView and setViews both lead to code that touches
        // the bound widgets.
        unbinder = ButterKnife.bind(this, rootView);

        // takeView runs before setViews, whose last steps ask the presenter to load data.
        presenter.takeView(LikesMeFrg.this);
        setViews();
    }

    private void setViews() {
        btnRetry.setTypeface(typefaces.getCircularAirBold());
        online_progress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.colorAccent)));
        online_parent.setColorSchemeResources(R.color.refresh2,
                R.color.refresh1, R.color.refresh);
        online_parent.setOnRefreshListener(this);

        empty_details.setTypeface(typefaces.getCircularAirBook());
        no_more_dara.setTypeface(typefaces.getCircularAirBold());
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
        // relaying itself out on each change.
        item_list.setHasFixedSize(true);

        item_list.setOnFlingListener(new OnlineListCallback(this));
        item_list.setLayoutManager(layoutManager);
        item_list.setAdapter(adapter);
        item_list.addOnScrollListener(new LikesMeScrollListener(this));

        // The presenter is bound and subscribed before the first load; the same loadData(false)
        // call is repeated by onRefresh and by the retry button wired in the binding.
        presenter.bindView();
        presenter.subscribeMatches();
        presenter.loadData(false);

        likes_me_premium_button.setOnClickListener(new PremiumClickListener(controller));
    }

    @Override
    public void onRefresh() {
        // Stops the pull spinner at once instead of waiting for the load to finish.
        online_parent.setRefreshing(false);
        presenter.loadData(false);
    }

    @Override
    public void showEmpty() {
        loading_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        // Only hides the container; the list and the empty view keep their current visibility.
        loading_view.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        // The adapter is told its data changed before the list is made visible, so the list draws
        // current rows when it appears.
        adapter.notifyDataSetChanged();
        loading_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        item_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // loading_view holds both the loading and the error widgets; this switches it to the
        // loading variant and hides the empty view.
        btnRetry.setVisibility(View.GONE);
        online_error_msg.setVisibility(View.GONE);
        online_error_icon.setVisibility(View.GONE);
        online_loading_text.setVisibility(View.VISIBLE);
        online_progress.setVisibility(View.VISIBLE);
        loading_view.setVisibility(View.VISIBLE);
        empty_data.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        // Reuses loading_view for the error variant: retry button, message and icon shown, spinner
        // and loading text hidden.
        btnRetry.setVisibility(View.VISIBLE);
        online_error_msg.setVisibility(View.VISIBLE);
        online_error_msg.setText(error);
        online_error_icon.setVisibility(View.VISIBLE);
        online_loading_text.setVisibility(View.GONE);
        online_progress.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        loading_view.setVisibility(View.VISIBLE);

    }

    @Override
    public void showSnackbar(int resId) {
        String msg = getString(resId);
        Snackbar snackbar = Snackbar.make(online_parent, "" + msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(activity.getColor(R.color.colorAccent));
        // snackbar_text is the Material library's own message view inside the snackbar, recoloured
        // to stand out on the accent background.
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(activity.getColor(R.color.white));
        snackbar.show();
    }

    @Override
    public void onPremiumClick() {
        controller.handleSubscriptionGate();
    }

    @Override
    public void openProfile(String data) {
        // Takes the last "opponentId" value found in the JSON text
        String pattern = Pattern.quote("\"opponentId\":\"") + "(.*?)" + Pattern.quote("\"");
        // With data {"opponentId":"a1","peer":{"opponentId":"b2"}} the loop finds a1, then b2, so
        // val ends as b2; the lazy group stops at the first closing quote. With no match, val
        // keeps its initial value.
        String val = "";
        Matcher m = Pattern.compile(pattern).matcher(data);
        while (m.find()) {
            val = m.group(1);
        }
        // The full data text travels under user_Data and the extracted id under profile_id, both
        // in the same intent.
        Intent intent = new Intent(activity, UserProfilePage.class);
        Bundle bundle = new Bundle();
        bundle.putString("user_Data", data);
        intent.putExtra("profile_id", val);
        intent.putExtras(bundle);
        // Started through the activity, so the result for request code 142 goes to the activity's
        // onActivityResult, not to this fragment's.
        activity.startActivityForResult(intent, 142);
    }

    @Override
    public void setAdapterCallback(BasePresenter2 presenter) {
        adapter.setAdapterCallabck(presenter);
    }


}
