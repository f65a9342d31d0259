/*
 * Runs a three-page coin wallet screen and serves as the presenter's view, pushing loading, error
 * and list states into each page fragment. onCreate binds the views and fills the fragment list.
 * It then wires the pager to its adapter and tabs, restyles the tab labels, and subscribes to the
 * presenter's coin history request. Work on that request runs on the io scheduler, and results
 * reach a CoinHistoryObserver on the main thread. onResume asks for history again when the
 * presenter's refreshNeeded flag is set, and onDestroy clears the presenter's coin items before
 * releasing the view bindings.
 */
package com.elvovel.livestory.coinWallet;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.elvovel.livestory.R;
import com.elvovel.livestory.coinWallet.allCoin.AllCoinFrag;
import com.elvovel.livestory.coinWallet.coinIn.InCoinFrag;
import com.elvovel.livestory.coinWallet.coinOut.OutCoinFrag;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.CoinHistoryObserver;
import unnamed.CoinPageChangeListener;
import unnamed.CoinPagerAdapter;
import unnamed.CoinWalletPresenter;
import unnamed.CoinWalletView;
import unnamed.FontManager;
import unnamed.ThreeTabSelector;

public class CoinWalletActivity extends BaseActivity implements CoinWalletView {

    /**
     * These three fields are filled when ButterKnife binds the activity and reset to null by
     * unbind, so they are only usable between onCreate and onDestroy.
     */
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.parent_layout)
    public CoordinatorLayout parentLayout;
    public Unbinder unbinder;
    public CoinWalletPresenter presenter;
    public CoinPagerAdapter pagerAdapter;
    public FontManager fontManager;
    public ThreeTabSelector filterHelper;
    public Activity context;
    public ArrayList<Fragment> fragments;

    @Override
    public void showLoading() {
        // Each fragment is matched by type, and other types are skipped. The null check covers
        // only tvErrorMsg, so the other loading and error views are assumed set whenever it is
        // non-null. A fragment whose views are not set yet is skipped.
        for (Fragment fragment : fragments) {
            if (fragment instanceof AllCoinFrag) {
                AllCoinFrag frag = (AllCoinFrag) fragment;
                if (frag.tvErrorMsg != null) {
                    frag.btnRetry.setVisibility(View.GONE);
                    frag.tvErrorMsg.setVisibility(View.GONE);
                    frag.ivErrorIcon.setVisibility(View.GONE);
                    frag.tvLoading.setVisibility(View.VISIBLE);
                    frag.pbLoading.setVisibility(View.VISIBLE);
                    frag.rlLoadingView.setVisibility(View.VISIBLE);
                    frag.rlEmptyData.setVisibility(View.GONE);
                }
            } else if (fragment instanceof InCoinFrag) {
                InCoinFrag frag = (InCoinFrag) fragment;
                if (frag.tvErrorMsg != null) {
                    frag.btnRetry.setVisibility(View.GONE);
                    frag.tvErrorMsg.setVisibility(View.GONE);
                    frag.ivErrorIcon.setVisibility(View.GONE);
                    frag.tvLoading.setVisibility(View.VISIBLE);
                    frag.pbLoading.setVisibility(View.VISIBLE);
                    frag.rlLoadingView.setVisibility(View.VISIBLE);
                    frag.rlEmptyData.setVisibility(View.GONE);
                }
            } else if (fragment instanceof OutCoinFrag) {
                OutCoinFrag frag = (OutCoinFrag) fragment;
                if (frag.tvErrorMsg != null) {
                    frag.btnRetry.setVisibility(View.GONE);
                    frag.tvErrorMsg.setVisibility(View.GONE);
                    frag.ivErrorIcon.setVisibility(View.GONE);
                    frag.tvLoading.setVisibility(View.VISIBLE);
                    frag.pbLoading.setVisibility(View.VISIBLE);
                    frag.rlLoadingView.setVisibility(View.VISIBLE);
                    frag.rlEmptyData.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Each fragment refreshes its own list. OutCoinFrag uses refreshCoinList where the other two
     * types use updateListVisibility.
     */
    @Override
    public void updateListVisibility() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof AllCoinFrag) {
                ((AllCoinFrag) fragment).updateListVisibility();
            } else if (fragment instanceof InCoinFrag) {
                ((InCoinFrag) fragment).updateListVisibility();
            } else if (fragment instanceof OutCoinFrag) {
                ((OutCoinFrag) fragment).refreshCoinList();
            }
        }
    }

    @Override
    public void showErrorView(String message) {
        // This is the reverse of showLoading. Retry, message and icon are shown and the spinner
        // and loading text are hidden. rlLoadingView stays visible because it holds the error
        // views, and the empty-data view is hidden.
        for (Fragment fragment : fragments) {
            if (fragment instanceof AllCoinFrag) {
                AllCoinFrag frag = (AllCoinFrag) fragment;
                if (frag.tvErrorMsg != null) {
                    frag.btnRetry.setVisibility(View.VISIBLE);
                    frag.tvErrorMsg.setVisibility(View.VISIBLE);
                    frag.tvErrorMsg.setText(message);
                    frag.ivErrorIcon.setVisibility(View.VISIBLE);
                    frag.tvLoading.setVisibility(View.GONE);
                    frag.pbLoading.setVisibility(View.GONE);
                    frag.rlEmptyData.setVisibility(View.GONE);
                    frag.rlLoadingView.setVisibility(View.VISIBLE);
                }
            } else if (fragment instanceof InCoinFrag) {
                InCoinFrag frag = (InCoinFrag) fragment;
                if (frag.tvErrorMsg != null) {
                    frag.btnRetry.setVisibility(View.VISIBLE);
                    frag.tvErrorMsg.setVisibility(View.VISIBLE);
                    frag.tvErrorMsg.setText(message);
                    frag.ivErrorIcon.setVisibility(View.VISIBLE);
                    frag.tvLoading.setVisibility(View.GONE);
                    frag.pbLoading.setVisibility(View.GONE);
                    frag.rlEmptyData.setVisibility(View.GONE);
                    frag.rlLoadingView.setVisibility(View.VISIBLE);
                }
            } else if (fragment instanceof OutCoinFrag) {
                OutCoinFrag frag = (OutCoinFrag) fragment;
                if (frag.tvErrorMsg != null) {
                    frag.btnRetry.setVisibility(View.VISIBLE);
                    frag.tvErrorMsg.setVisibility(View.VISIBLE);
                    frag.tvErrorMsg.setText(message);
                    frag.ivErrorIcon.setVisibility(View.VISIBLE);
                    frag.tvLoading.setVisibility(View.GONE);
                    frag.pbLoading.setVisibility(View.GONE);
                    frag.rlEmptyData.setVisibility(View.GONE);
                    frag.rlLoadingView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The exit slides the screen out to the right. The toolbar back button also reaches this
     * method through the view binding.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_wallet);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Handler handler = new Handler();
        // Binding against the decor view assigns tabLayout, viewPager and parentLayout and
        // attaches the toolbar click handlers, so it must run before any of those fields are used
        // below.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        // applyFont is called on whatever view the presenter currently holds, and the call is
        // skipped when none is attached.
        CoinWalletView presenterView = presenter.view;
        if (presenterView != null) {
            presenterView.applyFont();
        }
        // Fragments sit at index 0 AllCoinFrag, 1 OutCoinFrag and 2 InCoinFrag. The binding's
        // click handlers move the pager to items 0, 1 and 2 for the all, spend and bought layouts.
        fragments.add(new AllCoinFrag());
        fragments.add(new OutCoinFrag());
        fragments.add(new InCoinFrag());
        // With three pages, a limit of 2 keeps both other pages alive from any position. For
        // example, from page 0 pages 1 and 2 stay created, so the loops above can reach every
        // fragment's views.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter, so the label restyling below has to
        // come after this call.
        tabLayout.setupWithViewPager(viewPager);
        // The first child of the TabLayout is the strip that holds one ViewGroup per tab. Every
        // TextView inside each tab gets the bold font and loses forced upper case.
        ViewGroup vg = ((ViewGroup) tabLayout.getChildAt(0));
        int tablay = vg.getChildCount();
        for (int j = 0; j < tablay; j++) {
            ViewGroup vgTab = ((ViewGroup) vg.getChildAt(j));
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(fontManager.getCircularAirBold());
                    ((TextView) tabViewChild).setAllCaps(false);
                }
            }
        }
        // The listener receives the activity itself, so it can act on this screen when the page
        // changes.
        viewPager.addOnPageChangeListener(new CoinPageChangeListener(this));
        CoinWalletPresenter coinPresenter = presenter;
        // subscribeOn moves the request onto an io thread, and observeOn delivers results to the
        // observer on the main thread, where the view updates may touch UI.
        coinPresenter.coinHistoryRequest.getObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoinHistoryObserver(coinPresenter));

        // Filter type 1 is the value the "all" click handler sets, matching the pager's starting
        // page 0.
        filterHelper = new ThreeTabSelector(this, 1);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's coin list is emptied after super.onDestroy and before unbinding. After
        // unbind, the bound view fields are null.
        presenter.coinItems.clear();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is fetched again on resume only when the presenter has flagged that a refresh is
        // needed.
        if (presenter.refreshNeeded) {
            presenter.getCoinHistory();
        }
    }

    @Override
    public void showError(String error) {
        // Appending "" turns a null error into the text "null" rather than passing null to
        // Snackbar.
        Snackbar snackbar = Snackbar.make(parentLayout, error + "", Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        // Colors are read through the context field, giving an accent background with white text.
        // snackbar_text is the id of the Material Snackbar's message view.
        sbView.setBackgroundColor(context.getColor(R.color.colorAccent));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(context.getColor(R.color.white));
        snackbar.show();
    }

    /**
     * This class styles no fonts of its own here, so the method does nothing.
     */
    @Override
    public void applyFont() {

    }

}
