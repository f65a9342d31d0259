package unnamed;

import android.content.Intent;

/**
 * Screen contract for the discovery flow; the presenter drives loading, empty, error and data
 * states through it.
 */
public interface DiscoveryView {
    void showSuccess();

    void onBack();

    void showLoading();

    void hideLoading();

    void showEmpty();

    void openLink(String str);

    void showError(String str);

    void setNeedToUpdateChat(boolean z);

    void showInfo(String str);

    void showData(DiscoveryEventListener discoveryEventListener);

    void close();

    void showSuccessMessage(String str);

    void showToast(String showToast);

    void startActivity(Intent intent);

    void clearChat();

    void showProgress(int counter);
}
