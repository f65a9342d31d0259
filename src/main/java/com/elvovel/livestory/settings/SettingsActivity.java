/*
 * The settings screen binds its views, shows the app version and the chosen language, and opens
 * web pages and the language picker. In onCreate, ButterKnife builds SettingsActivity_ViewBinding,
 * which fills tvAppVersion and txtLanguage and attaches the click handlers. Those handlers reach
 * the presenter through the public presenter field. The presenter and preferenceDataSource fields
 * are dereferenced without null checks, so both must be set before onCreate and onResume run. The
 * skipRecreateOnResume flag is shared with the binding class: it is cleared when the language row
 * is tapped and makes the next onResume recreate the activity once.
 */
package com.elvovel.livestory.settings;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.webPage.WebActivity;

import unnamed.BaseActivity;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;

public class SettingsActivity extends BaseActivity implements SettingsView {

    @BindView(R.id.tv_app_version)
    public TextView tvAppVersion;
    /**
     * Read in onCreate and onDestroy, and by the binding's click handlers at click time, so it
     * must be non-null before either runs.
     */
    public SettingsPresenter presenter;
    public Unbinder unbinder;
    @BindView(R.id.tv_select_language_title)
    public TextView txtLanguage;
    // Set to false when the language screen is opened, so the screen is recreated on return
    public boolean skipRecreateOnResume = true;
    /**
     * Source of the selected language code, read on every onResume; getSelectedLanguageIso must
     * not return null because equals is called on its result.
     */
    public PreferenceTaskDataSource preferenceDataSource;


    @Override
    public void showAppVersion(String appCurrentVersion) {
        // Joins the resource text, one space and the version, so a resource text of "Version" and
        // a version of "2.1.0" show "Version 2.1.0".
        String appVersion = getResources().getString(R.string.version_text);
        appVersion = appVersion.concat(" " + appCurrentVersion);
        tvAppVersion.setText(appVersion);
    }


    @Override
    public void openWebPage(String title, String url) {
        Intent intent = new Intent(this, WebActivity.class);
        // The extras go under the keys "url" and "title", and the receiving screen reads them
        // under those exact names.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // finish is called first so the slide-back animation set just after it applies to this
        // closing; super.onBackPressed then runs on an activity that is already finishing.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come after setContentView, because the binding looks up required views in the decor
        // view and throws if the layout lacks any of them.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        // The presenter's view may be null, and then applyFont and showAppVersion are both
        // skipped; the presenter itself must already be set or this line throws.
        SettingsView view = presenter.view;
        if (view != null) {
            view.applyFont();
        }
        SettingsView settingsView = presenter.view;
        if (settingsView != null) {
            settingsView.showAppVersion(presenter.appInfo.getAppCurrentVersion());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind clears the bound fields and click listeners, and calling it a second time throws
        // IllegalStateException. Disposables are cleared after that.
        unbinder.unbind();
        presenter.disposables.clear();
    }

    @Override
    public void onResume() {
        // The two arrays are parallel, so names[i] labels code[i]. For example, a stored code
        // equal to language_code[2] shows languages[2]. When nothing matches, all eight codes are
        // compared and the label falls back to languages[0], so each array needs at least eight
        // entries.
        final String[] languages = getResources().getStringArray(R.array.app_languages);
        final String[] language_code = getResources().getStringArray(R.array.app_language_code);

        if (preferenceDataSource.getSelectedLanguageIso().equals(language_code[0])) {
            txtLanguage.setText(languages[0]);
        } else if (preferenceDataSource.getSelectedLanguageIso().equals(language_code[1])) {
            txtLanguage.setText(languages[1]);
        } else if (preferenceDataSource.getSelectedLanguageIso().equals(language_code[2])) {
            txtLanguage.setText(languages[2]);
        } else if (preferenceDataSource.getSelectedLanguageIso().equals(language_code[3])) {
            txtLanguage.setText(languages[3]);
        } else if (preferenceDataSource.getSelectedLanguageIso().equals(language_code[4])) {
            txtLanguage.setText(languages[4]);
        } else if (preferenceDataSource.getSelectedLanguageIso().equals(language_code[5])) {
            txtLanguage.setText(languages[5]);
        } else if (preferenceDataSource.getSelectedLanguageIso().equals(language_code[6])) {
            txtLanguage.setText(languages[6]);
        } else if (preferenceDataSource.getSelectedLanguageIso().equals(language_code[7])) {
            txtLanguage.setText(languages[7]);
        } else {
            txtLanguage.setText(languages[0]);
        }

        // The flag is false only after the language row was tapped. Recreating reloads the
        // screen's resources for a newly chosen language, and resetting the flag to true limits
        // this to one recreate per trip.
        if (skipRecreateOnResume == false) {
            recreate();
            skipRecreateOnResume = true;
        }

        super.onResume();
    }


    @Override
    public void applyFont() {
    }
}
