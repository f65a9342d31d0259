/*
 * Shows a preview message screen whose single action, wired in PreviewFrg_ViewBinding, hides the
 * preview through navigator. The host sets presenter, navigator and fontProvider before the view
 * is created. The next button is disabled when the view is built and enabled only in onResume,
 * after presenter.takeView. takeView runs on every resume, while dropView runs once in onDestroy.
 */
package com.elvovel.livestory.UserPreference.PreviewMessage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvovel.livestory.R;

import unnamed.FontManager;
import unnamed.BaseFragment;
import unnamed.MvpPresenter2;
import unnamed.PreviewPresenter;
import unnamed.PreviewView;

public class PreviewFrg extends BaseFragment implements PreviewView {

    @BindView(R.id.title_one)
    public TextView title_one;
    @BindView(R.id.details_msg)
    public TextView details_msg;
    @BindView(R.id.btnNext)
    public RelativeLayout btnNext;
    public PreviewPresenter presenter;
    public MvpPresenter2 navigator;
    public FontManager fontProvider;
    public Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview_frg, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released before the view bindings are cleared.
        presenter.dropView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The button stays disabled until onResume has attached the presenter.
        btnNext.setEnabled(false);
        title_one.setTypeface(fontProvider.getCircularAirBook());
        details_msg.setTypeface(fontProvider.getCircularAirBold());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.takeView(this);
        btnNext.setEnabled(true);
    }


}
