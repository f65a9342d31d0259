package unnamed;

import android.app.Activity;

/**
 * Is handed an activity.
 */
public interface ActivityCallback {
    void onActivity(Activity activity);
}
