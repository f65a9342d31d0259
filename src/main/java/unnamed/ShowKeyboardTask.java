/*
 * Runnable that focuses the given view and asks the input method manager to toggle the soft
 * keyboard in forced mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public final class ShowKeyboardTask implements Runnable {

  public final View view;
  public final Activity activity;

  public ShowKeyboardTask(View view, Activity activity) {
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final void run() {
    List<Long> ids = DataManager.idList;
    // A null view makes the task do nothing. The activity is used only to look up the input method
    // service.
    if (view != null) {
      view.requestFocus();
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
  }
}
