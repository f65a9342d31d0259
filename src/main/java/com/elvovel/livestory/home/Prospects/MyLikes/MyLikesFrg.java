/*
 * Shows the user's likes as a full-screen dialog: a RecyclerView fed by likesAdapter, plus one
 * shared panel that the presenter switches between loading and error modes, and an empty view, all
 * through the MembersView callbacks. onViewCreated binds the views, attaches the fragment to the
 * presenter, styles and wires the list, then asks the presenter to bind, subscribe and load.
 * Before that method runs, fonts, activity, presenter, likesAdapter, layoutManager and itemStore
 * must all be set, because it dereferences each of them. Pull-to-refresh and the retry button both
 * end in presenter.loadData(false), and openProfile hands a JSON string on to the profile screen.
 */
package com.elvovel.livestory.home.Prospects.MyLikes;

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
import unnamed.FontManager;
import unnamed.PremiumClickListener;
import unnamed.ChatListController;
import unnamed.LikesPresenter;
import unnamed.MembersView;
import unnamed.OnlineListCallback;
import unnamed.UserListAdapter2;
import unnamed.BasePresenter2;
import unnamed.MyLikesScrollListener;

public class MyLikesFrg extends BaseDialogFragment implements MembersView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.empty_data) public RelativeLayout empty_data;
    @BindView(R.id.no_more_dara) public TextView no_more_dara;
    @BindView(R.id.empty_details) public TextView empty_details;
    @BindView(R.id.mylikes_loading_view) public RelativeLayout loading_view;
    @BindView(R.id.mylikes_list) public RecyclerView item_list;
    @BindView(R.id.my_likes_premium_button) public Button my_likes_premium_button;
    @BindView(R.id.btn_retry) public Button btnRetry;
    @BindView(R.id.mylikes_parent) public SwipeRefreshLayout online_parent;
    @BindView(R.id.mylikes_progress) public ProgressBar online_progress;
    @BindView(R.id.mylikes_error_icon) public ImageView online_error_icon;
    @BindView(R.id.mylikes_error_msg) public TextView online_error_msg;
    @BindView(R.id.mylikes_loading_text) public TextView online_loading_text;

    /**
     * Unbinder returned by ButterKnife.bind; calling unbind on it a second time throws
     * IllegalStateException.
     */
    public Unbinder binding;

    public FontManager fonts;

    public UserListAdapter2 likesAdapter;

    public LinearLayoutManager layoutManager;

    public PreferenceTaskDataSource preferenceDataSource;

    public Activity activity;

    public LikesPresenter presenter;

    public ChatListController itemStore,pendingStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // DialogFragment reads this style only when it creates its dialog, so it must be set here
        // in onCreate, before that happens.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mylikes_frg, container, false);
    }

    @Override
    public void onDestroy() {
        // Views are released first, then the presenter is detached, so the presenter holds this
        // fragment no longer than the views are bound.
        binding.unbind();
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = ButterKnife.bind(this, view);
        // The view is attached before loadData, so a fast reply from the presenter can already
        // reach showLoading or showList.
        presenter.takeView(this);

        btnRetry.setTypeface(fonts.getCircularAirBold());
        // Tints the loading spinner with the accent colour; activity must already be assigned for
        // getColor to work.
        online_progress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.colorAccent)));
        online_parent.setColorSchemeResources(R.color.refresh2, R.color.refresh1,R.color.refresh);
        // A pull gesture on online_parent is routed to onRefresh below.
        online_parent.setOnRefreshListener(this);

        no_more_dara.setTypeface(fonts.getCircularAirBold());
        empty_details.setTypeface(fonts.getCircularAirBook());

        // The RecyclerView's own size does not depend on its content, so adapter updates can skip
        // a full relayout of the list.
        item_list.setHasFixedSize(true);
        item_list.setOnFlingListener(new OnlineListCallback(this));
        item_list.setLayoutManager(layoutManager);
        item_list.addOnScrollListener(new MyLikesScrollListener(this));
        item_list.setAdapter(likesAdapter);

        // These run after the adapter and layout manager are attached, so a showList from the
        // first load has a wired list to reveal.
        presenter.bindView();
        presenter.subscribeMatches();
        presenter.loadData(false);

        // The premium button and onPremiumClick both act through itemStore.
        my_likes_premium_button.setOnClickListener(new PremiumClickListener(itemStore));
    }
    @Override
    public void showLoading() {

        // Loading mode of the shared panel: the error widgets are hidden, the spinner and text are
        // shown, and the empty view is hidden so only one state is visible.
        btnRetry.setVisibility(View.GONE);
        online_error_msg.setVisibility(View.GONE);
        online_error_icon.setVisibility(View.GONE);
        online_loading_text.setVisibility(View.VISIBLE);
        online_progress.setVisibility(View.VISIBLE);
        loading_view.setVisibility(View.VISIBLE);
        empty_data.setVisibility(View.GONE);
    }

    @Override
    public void showList() {

        // The adapter is refreshed before the list is made visible, so it never appears with stale
        // rows.
        likesAdapter.notifyDataSetChanged();
        loading_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        item_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // The swipe indicator is stopped at once, so it does not spin while loadData(false) runs.
        online_parent.setRefreshing(false);
       presenter.loadData(false);
    }

    @Override
    public void openProfile(String data) {

        // The profile id is the last "opponentId" value found in the JSON text
        Pattern MY_PATTERN = Pattern.compile("\"" + "opponentId" + "\":" + "\""+"(.*?)" + "\"");
        // Each match overwrites profile_id, so the last one wins. For
        // {"opponentId":"a1","p":{"opponentId":"b2"}} the result is "b2". With no match it stays
        // "". A space after the colon prevents a match, because the pattern needs ":" directly
        // followed by a quote.
        Matcher m = MY_PATTERN.matcher(data);
        String profile_id="";
        while (m.find()) {
            profile_id=m.group(1);
        }

        Intent intent=new Intent(activity, UserProfilePage.class);
        Bundle b=new Bundle();
        // The profile screen receives the full JSON under "user_Data" and the extracted id under
        // "profile_id".
        b.putString("user_Data",  data);
        intent.putExtra("profile_id",profile_id);
        intent.putExtras(b);
        // Started on the activity, so its result goes to the activity's onActivityResult with
        // request code 142, not to this fragment.
        activity.startActivityForResult(intent,142);
    }
    @Override
    public void showEmpty() {
        // Only the panel and the empty view change here; item_list keeps whatever visibility it
        // had.
        loading_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {

        // Error mode reuses loading_view: the retry button, icon and message replace the spinner
        // and loading text, so hideLoading also clears an error.
        btnRetry.setVisibility(View.VISIBLE);
        online_error_msg.setVisibility(View.VISIBLE);
        online_error_msg.setText(message);
        online_error_icon.setVisibility(View.VISIBLE);
        online_loading_text.setVisibility(View.GONE);
        online_progress.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        loading_view.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideLoading() {
        // Hides the whole panel, whether it is showing loading or an error.
        loading_view.setVisibility(View.GONE);
    }

    @Override
    public void showSnackbar(int resId) {
        // resId must name a string resource. getString requires the fragment to be attached, and
        // the snackbar is anchored to online_parent.
        Snackbar snackbar = Snackbar.make(online_parent, "" + getString(resId), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(activity.getColor(R.color.colorAccent));
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(activity.getColor(R.color.white));
        snackbar.show();
    }

    @Override
    public void onPremiumClick() {
        // Delegates to the same itemStore that PremiumClickListener receives.
        itemStore.handleSubscriptionGate();
    }

    @Override
    public void setAdapterCallback(BasePresenter2 presenter) {
        // The presenter becomes the adapter's callback, so row events flow back to it.
        likesAdapter.setAdapterCallabck(presenter);
    }
}
