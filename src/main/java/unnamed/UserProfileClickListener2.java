/*
 * Forwards every click to the profile presenter's super-like handler, ignoring which view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.userProfile.UserProfilePage;

public final class UserProfileClickListener2 implements View.OnClickListener {

    public final UserProfilePage page;

    public UserProfileClickListener2(UserProfilePage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        page.userProfilePresenter.onSuperLikeClicked();
    }
}
