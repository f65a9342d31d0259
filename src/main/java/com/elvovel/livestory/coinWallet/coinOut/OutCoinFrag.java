/*
 * Shows the outgoing coin history for one wallet tab and switches between the list and an
 * empty-data panel. The size of the presenter's coinHistory.coinItemList decides which one is
 * visible, and the adapter draws the items into the RecyclerView. Pull-to-refresh and the retry
 * button both ask coinHistoryController for history again. The generated binding fills the view
 * fields in onCreateView and clears them in onDestroy. The presenter, adapter, font provider,
 * layout manager and controller are public fields that must already be set when the view is built.
 */
package com.elvovel.livestory.coinWallet.coinOut;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvovel.livestory.R;

import java.util.Objects;

import unnamed.BaseFragment;
import unnamed.CoinHistoryAdapter;
import unnamed.CoinHistoryLoader;
import unnamed.CoinOutPresenter;
import unnamed.CoinOutView;
import unnamed.FontManager;

public class OutCoinFrag extends BaseFragment implements CoinOutView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read by refreshCoinList; when it is null, that method falls through to the else branch and
     * shows the RecyclerView.
     */
    public CoinOutPresenter presenter;
    public CoinHistoryAdapter adapter;
    public FontManager fontProvider;
    public LinearLayoutManager layoutManager;

    public Unbinder unbinder;
    @BindView(R.id.recycler_coin)
    public RecyclerView recyclerCoin;
    @BindView(R.id.loading_progress)
    public ProgressBar pbLoading;
    @BindView(R.id.loading_text)
    public TextView tvLoading;
    @BindView(R.id.error_icon)
    public ImageView ivErrorIcon;
    @BindView(R.id.error_msg)
    public TextView tvErrorMsg;
    @BindView(R.id.empty_data)
    public RelativeLayout rlEmptyData;
    @BindView(R.id.loading_view)
    public RelativeLayout rlLoadingView;
    @BindView(R.id.no_more_data)
    public TextView tvNoMoreDataTitle;
    @BindView(R.id.empty_details)
    public TextView tvEmptyDetail;
    @BindView(R.id.parent_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_retry)
    public Button btnRetry;

    /**
     * Used by both reload paths; onRetry and onRefresh call getCoinHistory on it without a null
     * check, so it must be set before either can fire.
     */
    public CoinHistoryLoader coinHistoryController;

    public OutCoinFrag() {
        // Required empty public constructor
    }


    // Shows the empty view when there is no coin history, otherwise the list.
    public void refreshCoinList() {
        // Zero items hides the loading view and the list and shows the empty panel; any other
        // count, or a null presenter, takes the else branch.
        if (presenter != null && presenter.coinHistory.coinItemList.size() == 0) {
            // The view fields are null before onCreateView binds them and after unbind, so both
            // branches skip all view work at those times.
            if (recyclerCoin != null) {
                rlLoadingView.setVisibility(View.GONE);
                rlEmptyData.setVisibility(View.VISIBLE);
                recyclerCoin.setVisibility(View.GONE);
            }
        } else if (rlLoadingView != null) {
            // The adapter is told that the whole data set changed before the list is made visible,
            // so it redraws from the current items.
            adapter.notifyDataSetChanged();
            rlLoadingView.setVisibility(View.GONE);
            rlEmptyData.setVisibility(View.GONE);
            recyclerCoin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_retry)
    void onRetry() {
        // Stops the pull-to-refresh spinner at once, before the new history request is made.
        swipeRefreshLayout.setRefreshing(false);
        coinHistoryController.getCoinHistory();
    }


    @Override
    public void onRefresh() {
        // Uses the same two steps as onRetry, so a swipe and a retry tap start the same reload.
        swipeRefreshLayout.setRefreshing(false);
        coinHistoryController.getCoinHistory();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_coin, container, false);
        // Binding must come first, because every view field used below stays null until this call
        // fills it. The returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, view);
        tvNoMoreDataTitle.setText(getString(R.string.empty_coin_out_title));
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh2,
                R.color.refresh1,
                R.color.refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The layout manager and adapter are attached before refreshCoinList, so
        // notifyDataSetChanged there reaches an adapter that is already on the list.
        recyclerCoin.setLayoutManager(layoutManager);
        recyclerCoin.setHasFixedSize(false);
        recyclerCoin.setAdapter(adapter);
        refreshCoinList();

        // fontProvider must be non-null here; these three views get the bold, book and bold faces.
        tvNoMoreDataTitle.setTypeface(fontProvider.getCircularAirBold());
        tvEmptyDetail.setTypeface(fontProvider.getCircularAirBook());
        btnRetry.setTypeface(fontProvider.getCircularAirBold());

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and detaches the retry listener; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Objects.requireNonNull(presenter);
    }
}
