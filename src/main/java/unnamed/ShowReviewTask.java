/*
 * Asks the app controller to show a review through the shared ReviewManager; one static instance
 * is reused by all callers.
 */
package unnamed;

import com.elvovel.livestory.AppController;

public final class ShowReviewTask implements Runnable {
    public static final ShowReviewTask instance = new ShowReviewTask();

    @Override
    public final void run() {
        AppController.getInstance().showReview(ReviewManager.instance);
    }
}
