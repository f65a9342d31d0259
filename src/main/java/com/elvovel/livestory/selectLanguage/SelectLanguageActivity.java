/*
 * Screen that lists languages, lets the presenter handle the choice, and applies the chosen locale
 * to the application. onCreate binds views, initializes the presenter, and connects the adapter to
 * both the RecyclerView and the presenter before loading items. The presenter calls back through
 * the LanguageView methods; setNewLanguage updates resources and preferences, then leaves through
 * onBackPressed. presenter, languageAdapter, activity and preferenceDataSource are never assigned
 * here, so they must be set before onCreate runs.
 */
package com.elvovel.livestory.selectLanguage;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.LanguageAdapter;
import unnamed.LanguagePresenter;
import unnamed.LanguageView;
import unnamed.LocaleHelper;

public class SelectLanguageActivity extends BaseActivity implements LanguageView {

    public LanguagePresenter presenter;

    public LanguageAdapter languageAdapter;

    public LinearLayoutManager layoutManager;

    public PreferenceTaskDataSource preferenceDataSource;

    public Activity activity;

    @BindView(R.id.rv_language)
    public RecyclerView rvLanguage;
    public Unbinder unbinder;


    @Override
    public void onBackPressed() {
        // finish() runs first, so the transition chosen next replaces the default closing
        // animation: slide up when the intent has extras, sideways otherwise.
        finishActivity();
        if(getIntent().getExtras() != null)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        else overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding against the decor view fills rvLanguage; the unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // The presenter is initialized before the list is built and before loadItems asks it for
        // data.
        presenter.init();

        // Initializing recyclerView with linearLayoutManager
        layoutManager = new LinearLayoutManager(activity);
        rvLanguage.setLayoutManager(layoutManager);
        rvLanguage.setHasFixedSize(true);
        rvLanguage.setAdapter(languageAdapter);
        // Provide callback to adapter
        presenter.setAdapterCallback(languageAdapter);
        // Loading comes last, after the adapter is attached and registered as the callback, so the
        // results have somewhere to go.
        presenter.loadItems();
    }

    @Override
    public void onDestroy() {
        // Views are released before the presenter is disposed, followed by the superclass
        // teardown.
        unbinder.unbind();
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void notifyLanguagesChanged() {
        languageAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishActivity() {
        finish();
    }


    @Override
    public void setNewLanguage(String languageCode) {
        // Marks the locale as explicitly chosen, then sets the JVM default and the application's
        // resource configuration, including layout direction so right-to-left languages mirror the
        // layout.
        LocaleHelper.isDefaultLocale = false;
        Context context = getApplicationContext();
        Log.d(LocaleHelper.TAG, "setLocale: to language code: " + languageCode);
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The code is stored both in the app controller and in preferences, so the choice lasts
        // beyond this process.
        AppController.getInstance().setCurrentAppLanguage(languageCode);
        preferenceDataSource.setSelectedLanguageIso(languageCode);
        // Closes the screen with the same finish and transition path as the back key.
        onBackPressed();
    }


    @Override
    public void applyFont() {
        // Not implemented for this activity
    }

    @Override
    public void hideProgress() {
        // This screen shows no progress while the list loads.
    }
}
