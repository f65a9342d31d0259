package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Where the user reviews the app: its page in the store. One serves the whole app.
 */
public class ReviewManager {
    public static final ReviewManager instance = new ReviewManager();

    /**
     * Opens the app's store page, from any context.
     */
    public void launchReview(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Required when the context is not an activity, e.g. the application; startActivity from
        // such a context throws without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
