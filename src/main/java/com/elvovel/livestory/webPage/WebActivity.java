/*
 * Shows one web page on a portrait-only screen. The page address and an optional heading come in
 * as intent extras. The WebView gets JavaScript and zoom before it loads. Back walks the page
 * history first, while the close button leaves at once.
 */
package com.elvovel.livestory.webPage;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvovel.livestory.R;

import unnamed.BaseActivity;
import unnamed.FontManager;
import unnamed.WebActivityChromeClient;
import unnamed.WebActivityViewClient;

public class WebActivity extends BaseActivity {

    public final Activity activity = this;
    public Unbinder unbinder;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.pbLoadProgress)
    public ProgressBar pbLoadProgress;
    @BindView(R.id.tvError)
    public TextView tvError;
    @BindView(R.id.page_title_tv)
    public TextView tvPageTitle;

    public FontManager typefaces;
    public String url = null;
    public String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // Binding must come before any view field is used. The returned Unbinder is kept so
        // onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        url = getIntent().getStringExtra("url");

        title = getIntent().getStringExtra("title");

        // A missing title extra keeps whatever text the layout already shows.
        if(title!=null){
            tvPageTitle.setText(title);
        }

        tvPageTitle.setTypeface(typefaces.getCircularAirBold());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        WebChromeClient wcc = new WebActivityChromeClient(this);
        webView.setWebChromeClient(wcc);
        webView.setWebViewClient(new WebActivityViewClient(this));
        // The progress bar is shown before loading starts; with a null url nothing is loaded.
        pbLoadProgress.setVisibility(View.VISIBLE);
        if(url!=null)
        webView.loadUrl(url);
    }



    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the WebView. The screen closes, with the
        // slide-out animation, only once no history remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed before unbind, because unbind sets the webView field to null.
        webView.destroy();
        unbinder.unbind();
    }

    @OnClick(R.id.close_button)
    public void onBack() {
        // Calls the inherited back handling directly, so the close button skips the page history
        // that onBackPressed would walk.
        super.onBackPressed();
        activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

}
