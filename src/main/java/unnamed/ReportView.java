/*
 * View contract driven by a presenter. It covers loading and progress, errors, toasts, snackbars
 * and messages, the mute, buzz, unmatch and block filters, a report dialog with a tag and
 * position, opening URLs, launching activities and closing the screen.
 */
package unnamed;

import android.content.Intent;

public interface ReportView {
    void showTerms();
    void closeProfile();
    void setLoadingVisible(boolean visible);
    void showProgress();
    void setFilters(boolean mute, boolean buzz, boolean unmatch, boolean blockMe);
    void openUrl(String url);
    void showReportDialog(String title, String message, String buttonText, String tag, int pos);
    void showError(String error);
    void showSnackbar(String message);
    void hideKeyboard();
    void refreshList();
    void clearInput();
    void showEmptyState();
    void navigateBack();
    void showTitle(String title);
    void showToast(String message);
    void showMessage(String message);
    void finishScreen();
    void showNetworkError();
    void setReportText(String text);
    void hideError();

    void dismiss();

    void launchActivity(Intent intent);
}
