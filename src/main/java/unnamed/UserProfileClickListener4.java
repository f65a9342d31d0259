/*
 * Forwards any click on its view to the profile page's presenter through onLikeClicked, regardless
 * of which view was clicked.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.userProfile.UserProfilePage;

public final class UserProfileClickListener4 implements View.OnClickListener {
    public final UserProfilePage page;

    public UserProfileClickListener4(UserProfilePage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        this.page.userProfilePresenter.onLikeClicked();
    }
}
