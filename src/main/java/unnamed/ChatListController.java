/*
 * The methods the home presenter offers its tabs, grouped as view attachment, loading and
 * messages, and Discover actions on a user id. Further groups cover the coin, boost, prospect and
 * subscription data, and routing of activity results and notification intents. It also covers
 * random-chat and filter events.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.elvovel.livestory.home.HomeModel.ProspectCountDataPojo;

/**
 * The home screen's presenter as its tabs see it: the coin balance, boosts, likes and superlikes
 * sent from Discover, the prospect and chat badges, subscriptions and notification routing.
 */
public interface ChatListController {

    /**
     * The view is typed as plain Object, so the compiler does not check what is passed.
     */
    void takeView(Object view);

    void dropView();

    void attachFragment(FragmentTransaction fragmentTransaction, BaseFragment fragment);

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void likeUser(boolean isBalanceAppear, String userId);

    void dislikeUser(String userId);

    void superLikeUser(String userId);

    /**
     * Used together with the callback set through setRevertCallback, which receives the Discover
     * events.
     */
    void revertUserAction(String userId);

    void setRevertCallback(DiscoveryEventListener callback);

    void updateUnreadChatCount(String count);

    void observeWalletUpdates();

    void observeCoinUpdates();

    void fetchCoinBalance();

    void showCoinBalance();

    void openCoinBalance();

    void loadProfileInfo();

    void loadUserRights();

    void checkBoostStatus();

    void onBoostClicked();

    void boostProfile();

    /**
     * The boost's expiry as a long; together with getBoostedProfile it tells tabs whether a boost
     * is running.
     */
    long getBoostExpireTime();

    boolean getBoostedProfile();

    void getCoinPlans();

    void getProspectCount();

    ProspectCountDataPojo getProspectData();

    void loadSubsPlansIfEmpty(boolean isDialogHidden);

    void handleSubscriptionGate();

    void restorePurchases();

    void checkAppVersion();

    void subscribeToTopic();

    /**
     * The boolean result lets the caller tell whether the presenter took the result.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void handleNotificationIntent(Intent intent);

    void notifyUpdate();

    /**
     * These get and set a flag that asks the chat list to reload; ChatListView has the matching
     * pair.
     */
    boolean isNeedToUpdateChat();

    void setNeedToUpdateChat(boolean needToUpdateChat);

    void onRandomSearchStarted();

    void onRandomSearchStopped();

    void onRandomChatResumed();

    void onGenderFilterOpened();
}
