/*
 * Holds a reference to HomeActivity only while it is in the foreground, for getHomeActivity
 * callers. Created, started and resumed events store the instance; paused, stopped and destroyed
 * clear it, so after onPause getHomeActivity returns null even though the activity still exists.
 * Events from other activities are ignored. Only one HomeActivity is held: a second instance
 * replaces the first, and a pause of either one clears the field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elvovel.livestory.home.HomeActivity;

public class HomeActivityTracker implements Application.ActivityLifecycleCallbacks {


    public HomeActivity homeActivity;

    public Activity getHomeActivity() {
        return homeActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof HomeActivity) {
            homeActivity = (HomeActivity) activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        if (activity instanceof HomeActivity) {
            homeActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

        // Clearing on pause and not only on destroy means a HomeActivity that is visible but not
        // in focus is not returned.
        if (activity instanceof HomeActivity) {
            homeActivity = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

        if (activity instanceof HomeActivity) {
            homeActivity = (HomeActivity) activity;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

        if (activity instanceof HomeActivity) {
            homeActivity = (HomeActivity) activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

        if (activity instanceof HomeActivity) {
            homeActivity = null;
        }
    }
}
