/*
 * Wraps the platform ActivityOptions behind a base type whose getters return null. Callers get a
 * Bundle or launch bounds only when a real options object was built. The two static factories
 * build scene-transition options through ActivityOptions and wrap them in ActivityOptionsImpl,
 * which forwards toBundle and getLaunchBounds to the wrapped object.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

public class ActivityOptionsCompat {
    public static class ActivityOptionsImpl extends ActivityOptionsCompat {
        public final ActivityOptions mActivityOptions;

        public ActivityOptionsImpl(ActivityOptions activityOptions) {
            mActivityOptions = activityOptions;
        }

        @Override
        public Bundle toBundle() {
            return mActivityOptions.toBundle();
        }

        @Override
        public Rect getLaunchBounds() {
            // The platform's getLaunchBounds exists only from API 24, so older devices get null,
            // the same as the base class default.
            return Build.VERSION.SDK_INT < 24 ? null : mActivityOptions.getLaunchBounds();
        }
    }

    /**
     * The base class results mean "no options"; only ActivityOptionsImpl returns real values.
     */
    public Rect getLaunchBounds() {
        return null;
    }

    public Bundle toBundle() {
        return null;
    }

    public ActivityOptionsCompat() {
    }

    public static ActivityOptionsCompat makeSceneTransitionAnimation(
            Activity activity, View sharedElement, String sharedElementName) {
        return new ActivityOptionsImpl(
                        ActivityOptions.makeSceneTransitionAnimation(
                        activity, sharedElement, sharedElementName));
    }

    public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity,
            Pair<View, String>... sharedElements) {
        // The platform factory takes android.util.Pair, so each element of this package's Pair is
        // copied field by field into an array of the same length; an empty varargs gives an empty
        // array.
        android.util.Pair[] pairs = new android.util.Pair[sharedElements.length];
        for (int i = 0; i < sharedElements.length; i++) {
            pairs[i] = android.util.Pair.create(sharedElements[i].first, sharedElements[i].second);
        }
        return new ActivityOptionsImpl(ActivityOptions
                .makeSceneTransitionAnimation(activity, pairs));
    }
}
