/*
 * Declares the screen callbacks a presenter can drive: navigation, closing, toasts, messages and
 * dialogs, keyboard hiding, state restore, the title and the loading indicator.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public interface FbLoginView {

  void navigateTo(Intent intent);

  void finishScreen();

  void showToast(String message);

  void showMessage(String message);

  void showDialog(String title, String msg);

  void hideKeyboard();

  void restoreState(Bundle b);

  void setTitle(String title);

  void setLoading(boolean isLoading);
}
