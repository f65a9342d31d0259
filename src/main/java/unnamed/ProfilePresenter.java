/*
 * Presenter contract bound to a ReportView through MvpPresenter, combining user action handlers,
 * intent handling, user-detail loading, and hooks named after the screen's resume and pause.
 */
package unnamed;

import android.content.Intent;

public interface ProfilePresenter extends MvpPresenter<ReportView> {
    void showMessage(String msg);

    void onChatClicked();

    void onLikeClicked();

    void onSuperLikeClicked();

    void onMessageClicked();

    void handleIntent(Intent intent);

    String getUserName();

    String getSource();

    void onReportClicked();

    void getUserDetails();

    void onLogout();

    void onNavigate();

    void onResume();

    void onPause();
}
