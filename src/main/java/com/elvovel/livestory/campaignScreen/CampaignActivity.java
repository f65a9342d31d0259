/*
 * Shows a campaign screen built from a Bundle passed under the "data" extra: an image, a title and
 * a message, each applied only when present. A tap on the root view or the OK button opens
 * WebActivity on the campaign address. The ButterKnife binding made in onCreate is released in
 * onDestroy.
 */
package com.elvovel.livestory.campaignScreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;
import com.elvovel.livestory.webPage.WebActivity;

import unnamed.BaseActivity;
import unnamed.StringHelper;

public class CampaignActivity extends BaseActivity {
    @BindView(R.id.iv_campaign)
    public SimpleDraweeView ivCampaign;
    @BindView(R.id.tv_campaign_title)
    public TextView tvTitle;
    @BindView(R.id.tv_campaign_msg)
    public TextView tvMessage;
    public String campaignUrl;
    public Unbinder unbinder;

    @OnClick({R.id.root, R.id.btn_ok})
    public void campaign() {
        if (!TextUtils.isEmpty(campaignUrl)) {
            String title = getString(R.string.campaign);
            String url = StringHelper.newStringBuilderFrom("http://").append(campaignUrl).toString();
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign);
        Fresco.initialize(this);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        Intent intent = getIntent();
        // The launching intent must carry this Bundle; without it, the reads below throw a
        // NullPointerException.
        Bundle bundle = intent.getBundleExtra("data");
        String image = bundle.getString("image", "");
        campaignUrl = bundle.getString("campaignUrl", "");
        String title = bundle.getString("title", "");
        String message = bundle.getString("message", "");
        // The image is loaded only when the string contains "http"; any other value leaves the
        // view's default image.
        if (!TextUtils.isEmpty(image) && image.contains("http")) {
            ivCampaign.setImageURI(image);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
        // A touch outside the activity's window finishes it.
        setFinishOnTouchOutside(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreate never reached the bind call.
        if (unbinder != null)
            unbinder.unbind();
    }
}
