/*
 * Callbacks a presenter uses to drive a screen's loading, empty, error, message, count and profile
 * states.
 */
package unnamed;

public interface BaseView {
  void showLoading();

  void hideLoading();

  void showMessage(String message);

  void showEmpty();

  void showToast(String message);

  void showCount(int layoutCustomPlaceBox);

  void showProfile(BasePresenter2 callback);

  void openProfile(String data);

  void showError(String message);
}
