/*
 * Profile screen that shows a user's media pager, a details bottom sheet and like, dislike and
 * super-like buttons, driven by an injected presenter through the ReportView callbacks. onCreate
 * binds the views and sizes the pager and bottom sheet from the screen height. It then reads the
 * "profile_id" and "fromChat" extras, and either has the presenter load details from the intent or
 * hands it the id. Several callbacks close the screen with a code under "result" and the
 * presenter's source id under "user_id", so the caller can tell how the screen closed. The coin
 * and empty-wallet dialogs are shown only when they are not already added.
 */
package com.elvovel.livestory.userProfile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.userProfile.Model.UserMediaAdapter;
import com.elvovel.livestory.webPage.WebActivity;
import com.suresh.innapp_purches.InnAppSdk;

import java.util.Locale;

import javax.inject.Inject;

import unnamed.BaseActivity;
import unnamed.ChatCoinCallback;
import unnamed.CoinDialogListener;
import unnamed.EmptyWalletDialog;
import unnamed.FontManager;
import unnamed.ProfilePresenter;
import unnamed.ReportView;
import unnamed.SpendCoinsDialog;
import unnamed.UserProfileClickListener;
import unnamed.UserProfileClickListener2;
import unnamed.UserProfileClickListener3;
import unnamed.UserProfileClickListener4;
import unnamed.UserProfileClickListener5;
import unnamed.WalletChatCallback;
import unnamed.WalletSuperLikeCallback;

public class UserProfilePage extends BaseActivity implements ReportView {
    @Inject
    public PreferenceTaskDataSource preferenceDataSource;
    @BindView(R.id.loading_progress)
    public ProgressBar loading_progress;
    @BindView(R.id.dislike_view)
    public ImageView dislike_view;
    @BindView(R.id.like_view)
    public ImageView like_view;
    @BindView(R.id.superlike_view)
    public ImageView super_like_view;
    @BindView(R.id.mainContentContainer)
    public CoordinatorLayout parentLayout;
    @BindView(R.id.about_text)
    public TextView aboutText;
    @BindView(R.id.btn_report_user)
    public Button reportUser;
    @BindView(R.id.card_view_inner)
    public RelativeLayout card_view_inner;
    @BindView(R.id.parent_container)
    public CoordinatorLayout parent_view;
    @BindView(R.id.user_detail_card)
    public LinearLayout user_detail_card;
    @Inject
    public Activity activity;
    @Inject
    public UserMediaAdapter mediaAdapter;
    @Inject
    public ProfilePresenter userProfilePresenter;
    @Inject
    public FontManager fontManager;
    public ImageView userStatusView, chatFab;
    public TextView userNameText, aboutNameText, locationText;
    /**
     * Set from the "fromChat" extra; true hides the chat button.
     */
    public boolean fromChat = false;
    @Inject
    public SpendCoinsDialog coinDialog;
    @Inject
    public EmptyWalletDialog walletDialog;
    /**
     * Behavior of the details layout; its peek height is set to half the screen height in
     * onCreate.
     */
    public BottomSheetBehavior bottomSheet;
    public ViewPager viewPager;
    public Unbinder unbinder;
    /**
     * Set by launchActivity; back then returns result 541 with the source id instead of
     * RESULT_CANCELED.
     */
    public boolean intentLaunched = false;
    /**
     * Taken from the "profile_id" extra; null or empty means details are loaded from the intent
     * instead.
     */
    public String profileId;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.user_profile_activity);
        // Binding must follow setContentView, and the listener setup below relies on the fields it
        // fills.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        ImageView backView = findViewById(R.id.iv_back_button);
        // BottomSheetBehavior.from throws unless the view sits in a CoordinatorLayout with a
        // bottom sheet behavior.
        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.detail_layout));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        userNameText = findViewById(R.id.user_name);
        userStatusView = findViewById(R.id.user_status);
        chatFab = findViewById(R.id.fab_chat);
        chatFab.setOnClickListener(new UserProfileClickListener(this));
        viewPager = findViewById(R.id.viewPager);
        aboutNameText = findViewById(R.id.about_name);
        aboutNameText.setTypeface(fontManager.getCircularAirBook());
        reportUser.setOnClickListener(new UserProfileClickListener3(this));
        locationText = findViewById(R.id.location_text);
        dislike_view.setOnClickListener(new UserProfileClickListener5(this));
        like_view.setOnClickListener(new UserProfileClickListener4(this));
        super_like_view.setOnClickListener(new UserProfileClickListener2(this));
        viewPager.setAdapter(mediaAdapter);
        Resources resources = UserProfilePage.this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Screen height in dp is pixels divided by density. For example, 1920 px at density 3.0
        // (480 dpi) gives 640 dp. The sheet then peeks at 320 dp, or 960 px, and the pager area is
        // 384 dp.
        float dpHeight = metrics.heightPixels / metrics.density;
        int peekHeightPixel = convertDpToPixelInt(dpHeight * 50 / 100);
        float pagerHeightDp = dpHeight * 60 / 100;
        bottomSheet.setPeekHeight(peekHeightPixel);
        // The pager gets 0.2 dp less than the card. In the example above that is 383.8 dp times 3,
        // truncated to 1151 px, against 1152 px for the card.
        viewPager.getLayoutParams().height = convertDpToPixelInt((float) (pagerHeightDp - 0.2));
        card_view_inner.getLayoutParams().height = convertDpToPixelInt(pagerHeightDp);
        // Layout is requested again because the heights were changed on LayoutParams objects the
        // views already hold.
        parent_view.requestLayout();
        card_view_inner.requestLayout();
        profileId = getIntent().getStringExtra("profile_id");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("button_status")) {
            bundle.getInt("button_status");
        }
        if (bundle != null && bundle.containsKey("fromChat")) {
            fromChat = bundle.getBoolean("fromChat");
        }
        // TextUtils.isEmpty counts null as empty, so a missing extra also takes the intent path; a
        // present id only goes to the presenter's showMessage.
        if (TextUtils.isEmpty(profileId)) {
            userProfilePresenter.handleIntent(getIntent());
            userProfilePresenter.getUserDetails();
        } else {
            userProfilePresenter.showMessage(profileId);
        }
        if (fromChat) chatFab.setVisibility(View.GONE);
        else chatFab.setVisibility(View.VISIBLE);
        // The presenter's onResume is called here, once at creation; the activity's own onResume
        // calls onNavigate instead.
        userProfilePresenter.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the presenter or the pager is printed and swallowed, so the screen
        // keeps running, but the remaining steps in the block are skipped.
        try {
            userProfilePresenter.onNavigate();
            // Every resume returns the media pager to its first item.
            viewPager.setCurrentItem(0);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showReportDialog(String requestID, String name, String age, String city, int relationship_status) {
        userNameText.setText(name);
        aboutNameText.setText(getString(R.string.about_you_text));
        if (!TextUtils.isEmpty(city)) {
            locationText.setText(city);
            locationText.setVisibility(View.VISIBLE);
        } else {
            locationText.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearInput() {
        finish();
    }

    @Override
    public void refreshList() {
    }

    @Override
    public void setReportText(String name) {
        // Builds the label text, a colon, a space and then the name; all caps applies to how the
        // button displays it, not to the string.
        String reportLabel = String.format(Locale.ENGLISH, "%s: %s", getString(R.string.report_michael_text), name);
        reportUser.setText(reportLabel);
        reportUser.setAllCaps(true);
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showEmptyState() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // The launching intent is reused as the result. This path sends 451; closeProfile sends
        // 143, finishScreen 431 and back after a launch 541, each with the presenter's source id.
        bundle.putInt("result", 451);
        bundle.putString("user_id", userProfilePresenter.getSource());
        // putExtras merges into the intent's existing extras, so the original extras such as
        // "profile_id" also go back to the caller.
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void closeProfile() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putInt("result", 143);
        bundle.putString("user_id", userProfilePresenter.getSource());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showError(String message) {
        // Any failure while building or styling the snackbar is swallowed and no message appears;
        // showMessage has no such guard.
        try {
            // Concatenating with "" turns a null message into the text "null" instead of failing.
            Snackbar snackbar = Snackbar.make(parentLayout, "" + message, Snackbar.LENGTH_LONG);
            View snackView = snackbar.getView();
            snackView.setBackgroundColor(activity.getColor(R.color.colorAccent));
            // R.id.snackbar_text is the message view inside the Material snackbar layout.
            TextView textView = snackView.findViewById(R.id.snackbar_text);
            textView.setTextColor(activity.getColor(R.color.white));
            snackbar.show();
        } catch (Exception ex) {

        }
    }

    @Override
    public void showMessage(String userId) {
        Snackbar snackbar = Snackbar.make(parentLayout, "" + userId, Snackbar.LENGTH_LONG);
        View snackView = snackbar.getView();
        snackView.setBackgroundColor(activity.getColor(R.color.dark_gray));
        TextView textView = snackView.findViewById(R.id.snackbar_text);
        textView.setTextColor(activity.getColor(R.color.white));
        snackbar.show();
    }

    @Override
    public void launchActivity(Intent intent) {
        intentLaunched = true;
        // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
        // creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
    }

    @Override
    public void hideKeyboard() {
        locationText.setVisibility(View.GONE);
    }

    @Override
    public void openUrl(String url) {
        userNameText.setText(url);
    }

    @Override
    public void showTerms() {
        Intent intent = new Intent(UserProfilePage.this, WebActivity.class);
        intent.putExtra("url", getString(R.string.urlTermsOfService));
        intent.putExtra("title", getString(R.string.terms_of_service));
        startActivity(intent);
    }

    /**
     * Pixels are densityDpi / 160 times dp, truncated toward zero. At 320 dpi, 10.7 dp gives 21.4,
     * which is returned as 21.
     */
    public int convertDpToPixelInt(float dp) {
        android.content.res.Resources resources = getResources();
        android.util.DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = metrics.densityDpi / 160f * dp;
        return (int) px;
    }

    @Override
    public void showNetworkError() {
        // When the stored flag is set, the presenter's onLogout runs and no dialog appears.
        // Otherwise the chat coin dialog is configured and shown, unless it is already added.
        boolean isDialogShown = preferenceDataSource.getShowChatCoinDialog();
        if (isDialogShown) {
            userProfilePresenter.onLogout();
        } else {
            if (coinDialog.isAdded()) return;
            String message = getResources().getString(R.string.spend_coin_on_chat_dialog_msg);
            String title = getResources().getString(R.string.chat_spend_coin_title);
            String forWhat = "chat";
            coinDialog.setMessage(message);
            coinDialog.setTitle(title);
            coinDialog.setForWhat(forWhat);
            // showProgress reuses the same dialog instance with isFreeChat true and "freeChat", so
            // each path sets every field before showing it.
            coinDialog.isFreeChat = false;
            coinDialog.show(getSupportFragmentManager(), "Dialog");
            coinDialog.setCallbackListener(new ChatCoinCallback(this));
        }
    }

    @Override
    public void hideError() {
        // hideError and navigateBack share walletDialog and differ only in message and callback;
        // the isAdded check keeps a second copy from being shown.
        if (walletDialog.isAdded()) return;
        String message = activity.getResources().getString(R.string.empty_wallet_chat_msg);
        walletDialog.show(getSupportFragmentManager(), "Dialog");
        walletDialog.setMessage(message);
        walletDialog.setCallbackListener(new WalletChatCallback(this));
    }

    @Override
    public void navigateBack() {
        if (walletDialog.isAdded()) return;
        String message = activity.getResources().getString(R.string.empty_wallet_superlike_msg);
        walletDialog.show(getSupportFragmentManager(), "Dialog");
        walletDialog.setMessage(message);
        walletDialog.setCallbackListener(new WalletSuperLikeCallback(this));
    }

    @Override
    public void showSnackbar(String userId) {
        locationText.setText(userId);
        locationText.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoadingVisible(boolean show) {
        if (show) userStatusView.setVisibility(View.VISIBLE);
        else userStatusView.setVisibility(View.GONE);
    }

    @Override
    public void setFilters(boolean profile_status, boolean show_super_like, boolean show_dislike, boolean show_like) {
        // If any of the last three flags is set, all buttons are hidden. Otherwise profile_status
        // true hides only dislike, and false shows all three. For example, (true, false, false,
        // false) shows super-like and like.
        if (show_super_like || show_dislike || show_like) {
            super_like_view.setVisibility(View.GONE);
            dislike_view.setVisibility(View.GONE);
            like_view.setVisibility(View.GONE);
        } else {
            if (profile_status) {
                super_like_view.setVisibility(View.VISIBLE);
                dislike_view.setVisibility(View.GONE);
                like_view.setVisibility(View.VISIBLE);
            } else {
                super_like_view.setVisibility(View.VISIBLE);
                dislike_view.setVisibility(View.VISIBLE);
                like_view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The purchase SDK sees the result first; only results it does not handle reach the
        // default handling.
        if (!InnAppSdk.getVendor().handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showProgress() {
        // Follows showNetworkError but uses the free-chat flag: when that flag is set, the
        // presenter's onPause runs instead of the dialog.
        boolean isDialogShown = preferenceDataSource.getShowFreeChatCoinDialog();
        if (isDialogShown) {
            userProfilePresenter.onPause();
        } else {
            if (coinDialog.isAdded()) return;
            String message = getResources().getString(R.string.user_rights_lef_message_dialog_message);
            String title = getResources().getString(R.string.free_text);
            String forWhat = "freeChat";
            coinDialog.setMessage(message);
            coinDialog.setTitle(title);
            coinDialog.setForWhat(forWhat);
            coinDialog.isFreeChat = true;
            coinDialog.show(getSupportFragmentManager(), "Dialog");
            coinDialog.setCallbackListener(new CoinDialogListener(this));
        }
    }

    @Override
    public void dismiss() {
        // Swaps the loading spinner for the details card.
        loading_progress.setVisibility(View.GONE);
        user_detail_card.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishScreen() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putInt("result", 431);
        bundle.putString("user_id", userProfilePresenter.getSource());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // If no other screen was launched, the caller gets RESULT_CANCELED with no extras.
        if (intentLaunched) {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putInt("result", 541);
            bundle.putString("user_id", userProfilePresenter.getSource());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        } else setResult(RESULT_CANCELED);
        super.onBackPressed();
        finish();
    }

    @Override
    public void showToast(String message) {
        // Shows the message in the about section and makes both about views visible.
        aboutText.setVisibility(View.VISIBLE);
        aboutNameText.setVisibility(View.VISIBLE);
        aboutText.setText(message);
    }
}
