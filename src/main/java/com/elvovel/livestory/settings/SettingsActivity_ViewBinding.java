/*
 * Wires the settings layout to SettingsActivity. It finds each required view, stores two of them
 * into the activity's fields and attaches debouncing click listeners. Those listeners open the
 * logout dialog, open the delete-account dialog, start the language picker, ask the presenter to
 * open one of five web pages, or go back. Each clicked view is kept in a field so that unbind can
 * detach its listener later. unbind nulls target and may succeed only once.
 */
package com.elvovel.livestory.settings;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;
import com.elvovel.livestory.selectLanguage.SelectLanguageActivity;

import java.util.Locale;

import unnamed.StringHelper;
import unnamed.SettingsPresenter;
import unnamed.DeleteAccountConfirmClickListener;
import unnamed.DeleteAccountCancelClickListener;
import unnamed.DeleteAccountDialog;
import unnamed.LogoutCancelClickListener;
import unnamed.LogoutConfirmClickListener;
import unnamed.LogoutDialog;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null and uses that to reject a second
     * call.
     */
    public SettingsActivity target;

    public View viewLogout;

    public View viewDeleteAccount;

    public View viewSelectLanguage;

    public View viewCommunityGuideline;

    public View viewSafetyTips;

    public View viewPrivacyPolicy;

    public View viewTermsOfService;

    public View viewLicense;

    public View viewClose;

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is absent. castView only
        // checks that the view is a Button, and its result is discarded.
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'logout'");
        Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The presenter is read when the click happens, not when binding runs, so it only
                // has to be set before the first tap.
                SettingsPresenter presenter = target.presenter;
                LogoutDialog logoutDialog = presenter.logoutDialog;
                // Registers the presenter as the dialog's listener before a new dialog is built.
                logoutDialog.listener = presenter;
                Dialog dialog = logoutDialog.dialog;
                // Cancels a still-visible earlier dialog before replacing the reference, so
                // repeated taps never leave two logout dialogs on screen.
                if (dialog != null && dialog.isShowing()) {
                    logoutDialog.dialog.cancel();
                }
                // A transparent window background keeps the dialog window's default background
                // from being drawn behind the inflated layout.
                ColorDrawable background = new ColorDrawable();
                background.setColor(Color.TRANSPARENT);
                logoutDialog.dialog = new Dialog(logoutDialog.activity, R.style.Datum_AlertDialog);
                logoutDialog.dialog.getWindow().setBackgroundDrawable(background);
                View dialogView = logoutDialog.activity.getLayoutInflater().inflate(R.layout.dialog_logout, null);
                logoutDialog.messageView = (TextView) dialogView.findViewById(R.id.tvMessage);
                Button logoutButton = (Button) StringHelper.setBookTypefaceAndFind(logoutDialog.fonts, logoutDialog.messageView, dialogView, R.id.btn_logout);
                logoutButton.setTypeface(logoutDialog.fonts.getCircularAirBook());
                logoutButton.setOnClickListener(new LogoutConfirmClickListener(logoutDialog));
                Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
                cancelButton.setTypeface(logoutDialog.fonts.getCircularAirBook());
                cancelButton.setOnClickListener(new LogoutCancelClickListener(logoutDialog));
                logoutDialog.dialog.setContentView(dialogView);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                Window window = logoutDialog.dialog.getWindow();
                // Copying the current attributes first means only width and height change, and
                // other window settings are kept.
                params.copyFrom(window.getAttributes());
                DisplayMetrics metrics = new DisplayMetrics();
                logoutDialog.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // dialog takes 93% of the screen
                params.width = (int) (metrics.widthPixels * 0.93);
                params.height = (int) (metrics.heightPixels * 0.93);
                // The int cast truncates: on a 1080x1920 display, 1080*0.93=1004.4 and
                // 1920*0.93=1785.6, so the window becomes 1004x1785.
                window.setAttributes(params);
                logoutDialog.dialog.show();
            }
        });
        target.tvAppVersion = Utils.castView(Utils.findRequiredView(source, R.id.tv_app_version, "field 'tvAppVersion'"), R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_delete_account, "field 'btnDeleteAccount' and method 'deleteAccount'");
        Utils.castView(view, R.id.btn_delete_account, "field 'btnDeleteAccount'", Button.class);
        viewDeleteAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                SettingsPresenter presenter = target.presenter;
                DeleteAccountDialog deleteAccountDialog = presenter.deleteAccountDialog;
                // The name is read before building the dialog and is upper-cased below, so getName
                // must not return null.
                String name = presenter.userData.getName();
                Dialog dialog = deleteAccountDialog.dialog;
                if (dialog != null && dialog.isShowing()) {
                    deleteAccountDialog.dialog.cancel();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(deleteAccountDialog.context, R.style.Datum_AlertDialog);
                View dialogView = LayoutInflater.from(deleteAccountDialog.context).inflate(R.layout.delete_account_dialog, null);
                builder.setView(dialogView);
                TextView titleView = (TextView) dialogView.findViewById(R.id.tv_delete_account);
                TextView messageView = (TextView) StringHelper.setBoldTypefaceAndFind(deleteAccountDialog.fonts, titleView, dialogView, R.id.tv_delete_acc_msg);
                messageView.setTypeface(deleteAccountDialog.fonts.getCircularAirBook());
                // Builds "<resource text> <NAME>?"; for example, a user named "anna" yields the
                // message text followed by " ANNA?". Locale.ENGLISH governs only the format call.
                messageView.setText(String.format(Locale.ENGLISH, "%s %s?", deleteAccountDialog.context.getString(R.string.delete_acc_msg_text), name.toUpperCase()));
                Button cancelButton = (Button) dialogView.findViewById(R.id.onCanceled);
                cancelButton.setTypeface(deleteAccountDialog.fonts.getCircularAirBook());
                cancelButton.setOnClickListener(new DeleteAccountCancelClickListener(deleteAccountDialog));
                Button deleteButton = (Button) dialogView.findViewById(R.id.onDeleteAccount);
                deleteButton.setTypeface(deleteAccountDialog.fonts.getCircularAirBook());
                // The confirm listener gets both the dialog and the presenter, while the cancel
                // listener gets only the dialog.
                deleteButton.setOnClickListener(new DeleteAccountConfirmClickListener(deleteAccountDialog, presenter));
                deleteAccountDialog.dialog = builder.create();
                Window window = deleteAccountDialog.dialog.getWindow();
                // setLayout is applied after create and before show, so the dialog window fills
                // the screen and its content is centered.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
                deleteAccountDialog.dialog.show();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_select_language_title, "field 'txtLanguage' and method 'selectLanguage'");
        // This TextView is both the activity's txtLanguage field, which onResume fills with the
        // language name, and the tap target for choosing a language.
        target.txtLanguage = Utils.castView(view, R.id.tv_select_language_title, "field 'txtLanguage'", TextView.class);
        viewSelectLanguage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Clearing the flag makes SettingsActivity.onResume recreate the screen once when
                // the user comes back.
                target.skipRecreateOnResume = false;
                Intent intent = new Intent(target, SelectLanguageActivity.class);
                // REORDER_TO_FRONT brings an existing SelectLanguageActivity in this task to the
                // front instead of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                target.startActivity(intent);
                target.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        // This row and the four that follow each pass a localized title and a URL string resource
        // to presenter.openWebPage.
        view = Utils.findRequiredView(source, R.id.tv_community_title_one, "method 'communityGuideline'");
        viewCommunityGuideline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.presenter.openWebPage(target.getString(R.string.community_guideline), target.getString(R.string.url_community_guideline));
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_community_title_two, "method 'safetyTips'");
        viewSafetyTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.presenter.openWebPage(target.getString(R.string.safety_tips), target.getString(R.string.url_safety));
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy_title, "method 'privacyPolicy'");
        viewPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.presenter.openWebPage(target.getString(R.string.privacy_policy_title), target.getString(R.string.urlPrivacyPolicy));
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_terms_of_service_title, "method 'termsOfService'");
        viewTermsOfService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.presenter.openWebPage(target.getString(R.string.terms_of_service), target.getString(R.string.urlTermsOfService));
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_license_title, "method 'license'");
        viewLicense = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.presenter.openWebPage(target.getString(R.string.license_title), target.getString(R.string.url_license));
            }
        });
        view = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Reuses onBackPressed, so the close button finishes the screen with the same
                // slide-back animation.
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it holds no views after unbinding.
        target.tvAppVersion = null;
        target.txtLanguage = null;

        // Each listener is removed before its field is cleared, so the view no longer references
        // the anonymous listener, which holds the activity.
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewDeleteAccount.setOnClickListener(null);
        viewDeleteAccount = null;
        viewSelectLanguage.setOnClickListener(null);
        viewSelectLanguage = null;
        viewCommunityGuideline.setOnClickListener(null);
        viewCommunityGuideline = null;
        viewSafetyTips.setOnClickListener(null);
        viewSafetyTips = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
        viewTermsOfService.setOnClickListener(null);
        viewTermsOfService = null;
        viewLicense.setOnClickListener(null);
        viewLicense = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
