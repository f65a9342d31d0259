/*
 * Contract a discovery screen implements so a presenter can drive it. It covers loading, content,
 * empty, offline and error states; like, skip and super-like feedback by user id; coin and wallet
 * dialogs; and chat navigation.
 */
package unnamed;

import android.content.Intent;

public interface DiscoveryView {
    void setPresenter(DiscoveryEventListener discoveryEventListener);

    void showLoading(String message);

    void hideLoading();

    void showContent();

    void showEmpty();

    void showNoInternet();

    void showSearchMessage(String message);

    void showError(String str);

    void showMessage(int message);

    void showLike(String userId);

    void showSkip(String userId);

    void showSuperLike(String userId);

    void openChat();

    void showSpendCoinDialog();

    void showWalletDialog();

    void openChatScreen(Intent intent);

    void setNeedToUpdateChat(boolean z);
}
