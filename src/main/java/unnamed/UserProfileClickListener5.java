/*
 * Passes a click on its view to the profile page's presenter through onMessageClicked, keeping no
 * state besides the page.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.userProfile.UserProfilePage;

/**
 * The dislike button of another user's profile.
 */
public final class UserProfileClickListener5 implements View.OnClickListener {
    public final UserProfilePage page;

    public UserProfileClickListener5(UserProfilePage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        this.page.userProfilePresenter.onMessageClicked();
    }
}
