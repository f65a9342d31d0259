/*
 * Shows the full coin history in a swipe-to-refresh list, and switches to an empty-state panel
 * when the presenter's coinData list has no items. onCreateView binds the views with ButterKnife,
 * attaches the layout manager and adapter, then sets which panel is visible. onViewCreated starts
 * the first load through coinHistoryLoader, and the swipe gesture and the retry button call that
 * same loader. The bound view fields are null before binding and again after unbind in onDestroy.
 */
package com.elvovel.livestory.coinWallet.allCoin;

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

import java.util.Objects;

import unnamed.AllCoinPresenter;
import unnamed.AllCoinView;
import unnamed.BaseFragment;
import unnamed.CoinHistoryAdapter;
import unnamed.CoinHistoryLoader;
import unnamed.FontManager;

public class AllCoinFrag extends BaseFragment implements AllCoinView, SwipeRefreshLayout.OnRefreshListener {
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
     * Returned by ButterKnife.bind; its unbind sets every bound view field to null and throws
     * IllegalStateException if it is called a second time.
     */
    public Unbinder unbinder;

    public AllCoinPresenter presenter;
    public CoinHistoryAdapter adapter;
    public LinearLayoutManager layoutManager;
    public FontManager fontProvider;
    public CoinHistoryLoader coinHistoryLoader;

    /**
     * Hides the loading panel in both branches, and picks the empty panel or the list from the
     * presenter's item count. A null presenter falls into the list branch, so the list is shown.
     */
    public void updateListVisibility() {
        AllCoinPresenter presenter = this.presenter;
        // For example, a coinItemList of size 0 shows rlEmptyData and hides the list, while a list
        // of 3 items takes the else branch and shows recyclerCoin.
        if (presenter != null && presenter.coinData.coinItemList.size() == 0) {
            // The views are null before binding and after unbind, so calls made outside that
            // window do nothing.
            if (recyclerCoin != null) {
                rlLoadingView.setVisibility(View.GONE);
                rlEmptyData.setVisibility(View.VISIBLE);
                recyclerCoin.setVisibility(View.GONE);
            }
        } else {
            if (rlLoadingView != null) {
                adapter.notifyDataSetChanged();
                rlLoadingView.setVisibility(View.GONE);
                rlEmptyData.setVisibility(View.GONE);
                recyclerCoin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Stops the pull spinner at once instead of waiting for the load, then reloads through the
        // same call that the retry button uses.
        swipeRefreshLayout.setRefreshing(false);
        coinHistoryLoader.getCoinHistory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_coin, container, false);

        // Must come before any of the view fields below are used, because they stay null until
        // now.
        unbinder = ButterKnife.bind(this, view);

        tvNoMoreDataTitle.setText(getString(R.string.empty_coin_all_title));
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh2, R.color.refresh1, R.color.refresh);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerCoin.setLayoutManager(layoutManager);
        recyclerCoin.setHasFixedSize(false);
        recyclerCoin.setAdapter(adapter);

        // Runs after the adapter is attached, so a non-empty list is drawn with current data the
        // first time it appears.
        updateListVisibility();

        tvNoMoreDataTitle.setTypeface(fontProvider.getCircularAirBold());
        tvEmptyDetail.setTypeface(fontProvider.getCircularAirBook());
        btnRetry.setTypeface(fontProvider.getCircularAirBold());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Throws NullPointerException when no presenter was set and has no other effect.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Objects.requireNonNull(presenter);
        coinHistoryLoader.getCoinHistory();
    }

}
