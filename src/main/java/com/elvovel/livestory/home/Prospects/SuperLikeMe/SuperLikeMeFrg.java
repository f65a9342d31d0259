/*
 * Shows a full-screen dialog that lists users who super-liked the current user, with loading,
 * error-with-retry and empty overlays on top of the list. onViewCreated binds the views, hands
 * this dialog to the presenter, wires the list, then runs bindView, subscribeMatches and loadData
 * in that order. The presenter reports back through showLoading, hideLoading, showList, showEmpty,
 * showError and showSnackbar. Swipe-to-refresh and retry both repeat loadData(false). Opening a
 * row starts the profile screen with an id pulled out of the row's text.
 */
package com.elvovel.livestory.home.Prospects.SuperLikeMe;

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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import unnamed.MembersView;
import unnamed.OnlineListCallback;
import unnamed.PremiumClickListener;
import unnamed.SuperLikeMePresenter;
import unnamed.SuperLikeMeScrollListener;
import unnamed.UserListAdapter2;

/**
 * Full-screen dialog listing super-likes; the presenter drives it through the MembersView
 * callbacks, and swipe-to-refresh reloads the first page.
 */
public class SuperLikeMeFrg extends BaseDialogFragment implements MembersView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by onViewCreated and used once in onDestroy.
     */
    public Unbinder unbinder;
    public LinearLayoutManager layoutManager;
    /**
     * Like the other collaborators here, it is never assigned in this class and must be set before
     * onViewCreated, which uses it unchecked.
     */
    public SuperLikeMePresenter presenter;
    public ChatListController loader;
    public ChatListController dataHelper;
    public UserListAdapter2 adapter;

    public PreferenceTaskDataSource preferences;
    public FontManager typefaces;

    @BindView(R.id.superLike_me_list)
    public RecyclerView item_list;
    @BindView(R.id.superlikeme_loading_view)
    public RelativeLayout loading_view;
    @BindView(R.id.superlikeme_progress)
    public ProgressBar online_progress;
    @BindView(R.id.superlikeme_error_icon)
    public ImageView online_error_icon;
    @BindView(R.id.superlikeme_loading_text)
    public TextView online_loading_text;
    @BindView(R.id.superlikeme_error_msg)
    public TextView online_error_msg;
    @BindView(R.id.superLike_me_parent)
    public SwipeRefreshLayout online_parent;
    @BindView(R.id.empty_data)
    public RelativeLayout empty_data;
    @BindView(R.id.no_more_dara)
    public TextView no_more_dara;
    @BindView(R.id.empty_details)
    public TextView empty_details;
    @BindView(R.id.btn_retry)
    public Button btnRetry;

    /**
     * Used for color lookups and for starting the profile screen, so it too must be present before
     * the view is created.
     */
    public Activity activity;

    @BindView(R.id.superlike_me_premium_button)
    public Button superlike_me_premium_button;

    public SuperLikeMeFrg() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style is read when DialogFragment builds its dialog after onCreate, so it has
        // to be set at this point.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_super_like_me_frg, container, false);
    }

    @Override
    public void onDestroy() {
        // View bindings are cleared first and the presenter is detached second.
        unbinder.unbind();
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bound view fields stay null until this returns, so every view access below depends
        // on this line running first.
        unbinder = ButterKnife.bind(this, view);

        // Attaching the view first means the three presenter calls below already have a view to
        // report to.
        presenter.takeView(this);

        btnRetry.setTypeface(typefaces.getCircularAirBold());
        online_progress.setProgressTintList(ColorStateList.valueOf(activity.getColor(R.color.colorAccent)));

        online_parent.setColorSchemeResources(R.color.refresh2, R.color.refresh1, R.color.refresh);
        online_parent.setOnRefreshListener(this);

        no_more_dara.setTypeface(typefaces.getCircularAirBold());
        empty_details.setTypeface(typefaces.getCircularAirBook());

        // A fixed size lets RecyclerView skip measuring itself again whenever the adapter's
        // contents change.
        item_list.setHasFixedSize(true);
        item_list.setOnFlingListener(new OnlineListCallback(this));
        item_list.setLayoutManager(layoutManager);
        item_list.setAdapter(adapter);
        item_list.addOnScrollListener(new SuperLikeMeScrollListener(this));

        // The order matters only as far as the presenter needs it: the list must be wired before
        // loadData, so that a showList callback finds the adapter attached.
        presenter.bindView();
        presenter.subscribeMatches();
        presenter.loadData(false);

        // Taps on the premium button go to the loader, not to the presenter.
        superlike_me_premium_button.setOnClickListener(new PremiumClickListener(loader));
    }

    @Override
    public void setAdapterCallback(BasePresenter2 presenter) {
        this.adapter.setAdapterCallabck(presenter);
    }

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
    public void hideLoading() {
        // Only the overlay is hidden. The list and empty-state views keep whatever visibility they
        // had.
        loading_view.setVisibility(View.GONE);
    }

    @Override
    public void showSnackbar(int resId) {
        // The resource id is turned into text by getString, and the snackbar is anchored to the
        // swipe layout so it can find a parent to show in.
        Snackbar snackbar = Snackbar.make(online_parent, "" + getString(resId), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(activity.getColor(R.color.colorAccent));
        // snackbar_text is the message view inside the Material snackbar layout. Recoloring it
        // white keeps the text readable on the accent background set above.
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(activity.getColor(R.color.white));
        snackbar.show();
    }

    @Override
    public void showList() {
        // Notifying the adapter before revealing the list avoids a frame with old rows.
        adapter.notifyDataSetChanged();
        loading_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        item_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // The pull-down spinner is stopped at once, so only the overlay shows progress while
        // loadData runs.
        online_parent.setRefreshing(false);
        presenter.loadData(false);
    }

    @Override
    public void openProfile(String data) {
        // the last "opponentId" value found in the data is used
        Pattern p = Pattern.compile(Pattern.quote("\"opponentId\":\"") + "(.*?)" + Pattern.quote("\""));
        Matcher m = p.matcher(data);
        // If no "opponentId" is found, this empty value is what profile_id carries.
        String goId = "";
        // Each match replaces the previous one, so the final occurrence is used. For
        // {"opponentId":"a1","x":{"opponentId":"b2"}} the result is "b2". The lazy group ends at
        // the first quote after the value starts.
        while (m.find()) {
            goId = m.group(1);
        }
        Intent intent = new Intent(activity, UserProfilePage.class);
        Bundle bundle = new Bundle();
        bundle.putString("user_Data", data);
        intent.putExtra("profile_id", goId);
        intent.putExtras(bundle);
        // The activity, not this fragment, receives the result for request code 142 in its
        // onActivityResult.
        activity.startActivityForResult(intent, 142);
    }

    @Override
    public void showEmpty() {
        loading_view.setVisibility(View.GONE);
        // Leaves item_list as it was. Only the overlay and the empty panel change.
        empty_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // Switches the overlay from loading mode to error mode by hiding the spinner and loading
        // text and showing the message, icon and retry button. It is the exact reverse of
        // showLoading for those views.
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
    public void onPremiumClick() {
        // The premium action is passed to the loader's subscription gate.
        loader.handleSubscriptionGate();
    }

    @OnClick(R.id.btn_retry)
    public void onRetry() {
        // Retry behaves the same as a swipe refresh.
        online_parent.setRefreshing(false);
        presenter.loadData(false);
    }

    @OnClick(R.id.close_button)
    public void onClose() {
        // When the fragment is embedded rather than shown as a dialog, getDialog returns null and
        // closing is a no-op.
        if (getDialog() != null)
            getDialog().cancel();
    }
}
