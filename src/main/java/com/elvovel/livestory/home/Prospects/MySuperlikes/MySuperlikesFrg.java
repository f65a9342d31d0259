/*
 * Lists the user's superlikes in a RecyclerView inside a swipe-to-refresh layout.
 * SuperlikesPresenter decides, through the MySuperlikesView callbacks, whether the list, the
 * loading panel, the error panel or the empty view is visible. onViewCreated binds the views,
 * hands the fragment to the presenter, and wires the list before it calls start, observeMatches
 * and loadItems(false) in that order. fonts, activity, superlikesAdapter, layoutManager,
 * superlikesPresenter and itemStore are all dereferenced there and must be set beforehand.
 * Pull-to-refresh and the retry button both reload through loadItems(false).
 */
package com.elvovel.livestory.home.Prospects.MySuperlikes;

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

import unnamed.PremiumClickListener;
import unnamed.FontManager;
import unnamed.BaseFragment;
import unnamed.UserListAdapter2;
import unnamed.SuperlikesPresenter;
import unnamed.ChatListController;
import unnamed.MySuperlikesView;
import unnamed.OnlineListCallback;
import unnamed.SuperlikesScrollListener;
import unnamed.BasePresenter2;

/**
 * The bound fields are valid from ButterKnife.bind in onViewCreated until binding.unbind in
 * onDestroy; MySuperlikesFrg_ViewBinding sets and clears them.
 */
public class MySuperlikesFrg extends BaseFragment implements MySuperlikesView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.empty_data) public RelativeLayout empty_data;
    @BindView(R.id.no_more_dara) public TextView no_more_dara;
    @BindView(R.id.empty_details) public TextView empty_details;
    @BindView(R.id.mysuperLike_loading_view) public RelativeLayout loading_view;
    @BindView(R.id.my_super_like_premium_button) public Button my_super_like_premium_button;
    @BindView(R.id.mysuperLike_list) public RecyclerView item_list;
    @BindView(R.id.btn_retry) public Button btnRetry;
    @BindView(R.id.mysuperLike_parent) public SwipeRefreshLayout online_parent;
    @BindView(R.id.mysuperLike_progress) public ProgressBar online_progress;
    @BindView(R.id.mysuperLike_error_icon) public ImageView online_error_icon;
    @BindView(R.id.mysuperLike_error_msg) public TextView online_error_msg;
    @BindView(R.id.mysuperLike_loading_text) public TextView online_loading_text;

    /**
     * Holds the Unbinder from onViewCreated; calling unbind on it again throws
     * IllegalStateException.
     */
    public Unbinder binding;

    public FontManager fonts;

    public UserListAdapter2 superlikesAdapter;

    public LinearLayoutManager layoutManager;

    public PreferenceTaskDataSource preferenceDataSource;

    public Activity activity;

    public SuperlikesPresenter superlikesPresenter;

    public ChatListController itemStore,pendingStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the view.
        return inflater.inflate(R.layout.fragment_my_super_like_frg, container, false);
    }

    @Override
    public void onDestroy() {
        // Views are unbound before the presenter lets go of the view.
        binding.unbind();
        superlikesPresenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = ButterKnife.bind(this, view);
        // The presenter is attached only after ButterKnife has filled the fields, so its callbacks
        // find bound views.
        superlikesPresenter.takeView(this);

        btnRetry.setTypeface(fonts.getCircularAirBold());
      online_progress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.colorAccent)));
        online_parent.setColorSchemeResources(R.color.refresh2, R.color.refresh1,R.color.refresh);
        // Pull gestures call onRefresh.
        online_parent.setOnRefreshListener(this);

        no_more_dara.setTypeface(fonts.getCircularAirBold());
        empty_details.setTypeface(fonts.getCircularAirBook());

        // The list's size does not follow its content, which lets adapter updates skip a full
        // relayout.
        item_list.setHasFixedSize(true);
        item_list.setOnFlingListener(new OnlineListCallback(this));
        item_list.setLayoutManager(layoutManager);
        item_list.setAdapter(superlikesAdapter);
        item_list.addOnScrollListener(new SuperlikesScrollListener(this));

        // Runs after the adapter and layout manager are attached, so the first showItems refreshes
        // a list that is already wired.
        superlikesPresenter.start();
        superlikesPresenter.observeMatches();
        superlikesPresenter.loadItems(false);

        // The premium tap is handled with itemStore.
        my_super_like_premium_button.setOnClickListener(new PremiumClickListener(itemStore));
    }
    @Override
    public void showLoading() {

        // Loading mode of the shared panel: error widgets are hidden, the spinner and text are
        // shown, and the empty view is hidden.
        btnRetry.setVisibility(View.GONE);
        online_error_msg.setVisibility(View.GONE);
        online_error_icon.setVisibility(View.GONE);
        online_loading_text.setVisibility(View.VISIBLE);
        online_progress.setVisibility(View.VISIBLE);
        loading_view.setVisibility(View.VISIBLE);
        empty_data.setVisibility(View.GONE);
    }

    @Override
    public void showItems() {

        // The adapter is refreshed before the list becomes visible, so stale rows are never shown.
        superlikesAdapter.notifyDataSetChanged();
        loading_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        item_list.setVisibility(View.VISIBLE);
    }

    /**
     * Transient error shown as a Snackbar that leaves the list on screen; the full-screen error
     * panel is showMessage.
     */
    @Override
    public void showError(String message) {

        // Concatenating with "" turns a null message into the text "null" instead of throwing.
        Snackbar snackbar =  Snackbar.make(online_parent, "" + message, Snackbar.LENGTH_LONG);
        View sbView= snackbar.getView();
        sbView.setBackgroundColor(activity.getColor(R.color.colorAccent));
        // The text view is looked up by the Material library's snackbar_text id so it can be
        // recoloured white.
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(activity.getColor(R.color.white));
        snackbar.show();
    }

    @Override
    public void onRefresh() {
        // The swipe indicator is cleared at once, so it does not spin during loadItems(false).
        online_parent.setRefreshing(false);
        superlikesPresenter.loadItems(false);
    }

    @Override
    public void openProfile(String data) {

        // The profile id is the last "opponentId" value found in the JSON text
        Pattern MY_PATTERN = Pattern.compile("\"" + "opponentId" + "\":" + "\""+"(.*?)" + "\"");
        // Every match overwrites profile_id, so the last one wins. For
        // {"opponentId":"x9","o":{"opponentId":"k3"}} the result is "k3", and with no match it
        // stays "". The value must follow ":" with no space.
        Matcher m = MY_PATTERN.matcher(data);
        String profile_id="";
        while (m.find()) {
            profile_id=m.group(1);
        }

        Intent intent=new Intent(activity, UserProfilePage.class);
        Bundle b=new Bundle();
        // The JSON goes under "user_Data" and the extracted id under "profile_id".
        b.putString("user_Data",  data);
        intent.putExtra("profile_id",profile_id);
        intent.putExtras(b);
        // Started through the activity, so the result arrives in the activity's onActivityResult
        // with request code 142.
        activity.startActivityForResult(intent,142);
    }
    @Override
    public void showEmpty() {
        // Shows the empty view and hides the panel; item_list keeps its current visibility.
        loading_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void setClickListener(BasePresenter2 presenter) {
        // The presenter becomes the adapter's callback for row events.
        superlikesAdapter.setAdapterCallabck(presenter);
    }

    @Override
    public void showMessage(String message) {

        // Error mode of the loading_view panel: retry, icon and message replace the spinner and
        // loading text, and the empty view is hidden.
        btnRetry.setVisibility(View.VISIBLE);
        online_error_msg.setVisibility(View.VISIBLE);
        online_error_msg.setText(message);
        online_error_icon.setVisibility(View.VISIBLE);
        online_loading_text.setVisibility(View.GONE);
        online_progress.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        loading_view.setVisibility(View.VISIBLE);
    }
}
