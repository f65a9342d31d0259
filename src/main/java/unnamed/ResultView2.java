/*
 * Callbacks a result screen implements: show a fragment, hide progress, show messages, and save or
 * restore state.
 */
package unnamed;

import android.os.Bundle;

public interface ResultView2 {

	void showResult(BaseFragment baseFragment, boolean clearBackStack);

	void hideProgress();

	void showMessage(String message);

	void setResultData(String dataobc);

	void saveState(Bundle state);

	void restoreState(Bundle state);
}
