/*
 * Startup screen that sets the app language from the device locale, shows a loader while the
 * injected presenter runs, and then opens the home or login screen. onCreate sets the language
 * before calling super, binds the views, keeps the incoming "data" bundle through onNewIntent and
 * then starts the presenter. showSuccess checks the stored login state. For a logged-in user it
 * restores the chat session if a matching user document exists, forwards the kept bundle to the
 * home screen and finishes. onDestroy unbinds the views and disposes the presenter.
 */
package com.elvovel.livestory.splash;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.login.LoginActivity;

import java.security.MessageDigest;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.LanguageCodes;
import unnamed.PurchaseView;
import unnamed.SplashPresenterContract;

public class SplashActivity extends BaseActivity implements PurchaseView {

    /**
     * Log tag used by the signature hash output below.
     */
    public final static String TAG = SplashActivity.class.getSimpleName();
    /**
     * Holds the bundle under the "data" key of the latest intent, or null when there is none.
     * showSuccess passes it unchanged to the home screen.
     */
    public Bundle dataBundle;
    /**
     * Comes from ButterKnife.bind in onCreate and is released in onDestroy; the bound view fields
     * are null after that.
     */
    public Unbinder unbinder;
    @BindView(R.id.progress_loader) public ProgressBar progressLoader;
    @BindView(R.id.tv_error_msg) public TextView tvErrorMsg;
    @BindView(R.id.btn_retry) public Button btnRetry;
    @Inject public SplashPresenterContract presenter;
    @Inject public PreferenceTaskDataSource preferenceDataSource;
    @Inject public CouchDbController couchDbController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The device language is kept only if it is in the supported list; any other language
        // falls back to "en".
        boolean supportsAppLanguage = false;
        String deviceLanguage = Locale.getDefault().getLanguage();
        for (String language : LanguageCodes.supportedLanguages) {
            if (language.equals(deviceLanguage)) {
                supportsAppLanguage = true;
                break;
            }
        }
        if (supportsAppLanguage) {
            AppController.getInstance().setCurrentAppLanguage(deviceLanguage);
        } else {
            AppController.getInstance().setCurrentAppLanguage("en");
        }
        // The language is set before super.onCreate, so it is already in place when the base
        // activity's setup runs.
        super.onCreate(savedInstanceState);
        // A home screen reached through this start needs no restart of the app.
        AppState.restarted = true;
        // The theme is applied after super.onCreate but before the layout is inflated, so the
        // inflated views use the white splash theme.
        setTheme(R.style.SplashThemeWhiteBg);
        setContentView(R.layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding needs the layout inflated on the line above; views are looked up from the
        // window's decor view.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        // The launching intent goes through onNewIntent, so the same code reads the "data" bundle
        // at creation and on any later intent.
        onNewIntent(getIntent());
        // The presenter starts only after binding and after dataBundle is set, because the view
        // callbacks touch the bound views and showSuccess forwards dataBundle.
        presenter.start();
        // Log the hash of each signing certificate
        try {
            // Any failure while reading or hashing the certificates is only logged and does not
            // stop startup.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // Each certificate gets a fresh digest. "SHA" names SHA-1 in the standard Java
                // providers, so digest() returns 20 bytes.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT ends the encoded text with a newline.
                String hashKey = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.i(TAG, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbind the view fields are null, which is why showToast and showError check
        // tvErrorMsg first.
        unbinder.unbind();
        presenter.dispose();
    }

    @Override
    public void onNewIntent(Intent intent) {
        this.dataBundle = null;
        // Replaces any earlier value; it is null when the intent carries no "data" bundle.
        this.dataBundle = intent.getBundleExtra("data");
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void showSuccess() {
        // A logged-in user gets the session restored before the home screen opens; anyone else
        // goes to login without the bundle.
        if (preferenceDataSource.isLoggedIn()) {
            String mainToken = preferenceDataSource.getUserId();
            preferenceDataSource.getName();
            restoreSession(mainToken);
            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
            intent.putExtra("data", dataBundle);
            startActivity(intent);
        } else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        }
        // Finishing removes the splash screen, so pressing back on the next screen does not return
        // here.
        finish();
    }

    /**
     * Marks the user as signed in only if the chat database has a document for this user under the
     * app's index document. Otherwise nothing changes and no error is raised.
     */
    public final void restoreSession(String userId) {
        boolean isUserSessionAvailable = couchDbController.checkUserDocExists(AppController.getInstance().getIndexDocId(), userId);
        if (isUserSessionAvailable) {
            AppController.getInstance().getUserDocIdsFromDb(userId);
            AppController.getInstance().setSignedIn(true, true, userId, preferenceDataSource.getName(), userId);
        }
    }

    @Override
    public void showToast(String message) {
        // Guarded because the views are null after onDestroy; unlike showError it leaves the retry
        // button's visibility unchanged.
        if (tvErrorMsg != null) {
            tvErrorMsg.setText(message);
            progressLoader.setVisibility(View.GONE);
            tvErrorMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String message) {
        // Also reveals the retry button, whose click starts the presenter again.
        if (tvErrorMsg != null) {
            tvErrorMsg.setText(message);
            progressLoader.setVisibility(View.GONE);
            tvErrorMsg.setVisibility(View.VISIBLE);
            btnRetry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoader() {
        if (progressLoader != null) {
            progressLoader.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(getString(R.string.loading_text));
            progressLoader.setVisibility(View.VISIBLE);
            tvErrorMsg.setVisibility(View.VISIBLE);
        }
    }
}
