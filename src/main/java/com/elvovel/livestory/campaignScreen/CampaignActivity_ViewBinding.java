/*
 * Wires the views and clicks of CampaignActivity. The cross image finishes the activity, while the
 * root view and the OK button both call campaign(). The three click views are kept in fields so
 * unbind can detach their listeners, and the three display views are written into the activity's
 * fields. Every lookup uses ButterKnife's Utils, which throws if the layout lacks an id or the
 * view has another type.
 */
package com.elvovel.livestory.campaignScreen;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class CampaignActivity_ViewBinding implements Unbinder {

    public CampaignActivity target;

    public View closeView;

    public View rootView;
    public View okButtonView;

    public CampaignActivity_ViewBinding(final CampaignActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'close'");
        // The cast checks that the cross view is an AppCompatImageView.
        AppCompatImageView ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", AppCompatImageView.class);
        closeView = view;
        // DebouncingOnClickListener ignores further taps until a reset posted to the main thread
        // has run, so a double tap finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
        target.ivCampaign = Utils.castView(Utils.findRequiredView(source, R.id.iv_campaign, "field 'ivCampaign'"), R.id.iv_campaign, "field 'ivCampaign'", SimpleDraweeView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_campaign_title, "field 'tvTitle'"), R.id.tv_campaign_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_campaign_msg, "field 'tvMessage'"), R.id.tv_campaign_msg, "field 'tvMessage'", TextView.class);
        rootView = Utils.findRequiredView(source, R.id.root, "method 'campaign'");
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.campaign();
            }
        });
        okButtonView = Utils.findRequiredView(source, R.id.btn_ok, "method 'campaign'");
        okButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.campaign();
            }
        });
    }

    @Override
    public void unbind() {
        CampaignActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw above instead of touching cleared
        // views.
        this.target = null;

        target.ivCampaign = null;
        target.tvTitle = null;
        target.tvMessage = null;

        // The listeners capture target, so removing them stops these views from holding a
        // reference to the activity.
        closeView.setOnClickListener(null);
        closeView = null;
        rootView.setOnClickListener(null);
        rootView = null;
        okButtonView.setOnClickListener(null);
        okButtonView = null;
    }
}
