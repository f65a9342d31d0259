/*
 * Contract between the home presenter and its activity. The presenter calls these methods to show
 * or add tab fragments, update badges and the coin balance, open boost, wallet, update and policy
 * dialogs, start other screens, and show ads, errors and messages.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

/**
 * The home screen as its presenter drives it: tabs, badges, the coin balance, boost and wallet
 * dialogs, ads and the update prompt.
 */
public interface HomeView {

    void showFragment(int fragCounter, Bundle bundle);

    void addFragment(FragmentTransaction transaction, BaseFragment fragment);

    void onTabSelected(int id);

    void showNavButtons();

    void hideNavButtons();

    void setBadgeCount(String count, boolean isNotification);

    void setMessageBadge(String countStr, boolean isHidden);

    void updateCoinBalance(String coinCount);

    void updateSettings();

    void setDiscoverLoading(boolean isLoading);

    void setBoostCounter(boolean isBoosted);

    void resetDiscoverCard();

    void showBoostSpendDialog();

    void showBoostedProfileDialog();

    void showEmptyWalletBoostDialog();

    void showEmptyWalletSuperLikeDialog();

    void openAddCoin();

    void openForResult(Intent intent);

    void startActivityDirect(Intent intent);

    void showPromptDialog();

    void showPasswordPolicyDialog();

    void showUpdateDialog(boolean mandatory);

    void dismissUpdateDialog();

    void showInterstitialAd();

    void showTerms();

    void showError(String message);

    void showMessage(String message);
}
