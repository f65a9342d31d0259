/*
 * Shows a coin history list in a swipe-to-refresh layout, and uses empty_coin_in_title as the
 * heading of its empty-state panel. onCreateView binds the views, attaches the layout manager and
 * adapter, and chooses between the list and the empty panel from the presenter's coinData list.
 * onViewCreated only checks the presenter and starts no load, so coinHistoryLoader runs only from
 * the swipe gesture or the retry button wired in the binding. The view fields are null outside the
 * span between bind and unbind.
 */
package com.elvovel.livestory.coinWallet.coinIn;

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

import unnamed.BaseFragment;
import unnamed.CoinHistoryAdapter;
import unnamed.CoinHistoryLoader;
import unnamed.FontManager;
import unnamed.InCoinPresenter;
import unnamed.InCoinView;

public class InCoinFrag extends BaseFragment implements InCoinView, SwipeRefreshLayout.OnRefreshListener {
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
     * Set in onCreateView and used once in onDestroy; a second unbind on it throws
     * IllegalStateException.
     */
    public Unbinder unbinder;

    public InCoinPresenter presenter;
    public CoinHistoryAdapter adapter;
    public LinearLayoutManager layoutManager;
    public FontManager fontProvider;
    public CoinHistoryLoader coinHistoryLoader;

    /**
     * Both branches hide the loading panel. An empty coinItemList, for example size 0, shows
     * rlEmptyData, and any other size, or a null presenter, shows the list.
     */
    public void updateListVisibility() {
        InCoinPresenter presenter = this.presenter;
        if (presenter != null && presenter.coinData.coinItemList.size() == 0) {
            // This check turns the call into a no-op while the views are unbound, either before
            // onCreateView binds them or after onDestroy unbinds them.
            if (recyclerCoin != null) {
                rlLoadingView.setVisibility(View.GONE);
                recyclerCoin.setVisibility(View.GONE);
                rlEmptyData.setVisibility(View.VISIBLE);
            }
        } else {
            if (rlLoadingView != null) {
                // Tells the adapter to redraw all rows before the list is made visible.
                adapter.notifyDataSetChanged();
                rlLoadingView.setVisibility(View.GONE);
                rlEmptyData.setVisibility(View.GONE);
                recyclerCoin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Hides the spinner right away; completion of the reload is not tied to it.
        swipeRefreshLayout.setRefreshing(false);
        coinHistoryLoader.getCoinHistory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_coin, container, false);

        // Fills every view field used below; before this line they are all null.
        unbinder = ButterKnife.bind(this, view);

        tvNoMoreDataTitle.setText(getString(R.string.empty_coin_in_title));
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh2, R.color.refresh1, R.color.refresh);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerCoin.setLayoutManager(layoutManager);
        recyclerCoin.setHasFixedSize(false);
        recyclerCoin.setAdapter(adapter);

        // Called after setAdapter, so the notify in the list branch reaches the attached adapter.
        updateListVisibility();

        // fontProvider must already be set, since each of these calls dereferences it.
        tvNoMoreDataTitle.setTypeface(fontProvider.getCircularAirBold());
        tvEmptyDetail.setTypeface(fontProvider.getCircularAirBook());
        btnRetry.setTypeface(fontProvider.getCircularAirBold());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Throws NullPointerException if presenter is null and otherwise does nothing.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Objects.requireNonNull(presenter);
    }

}
