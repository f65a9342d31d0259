/*
 * Click handler that forwards any click to the profile page presenter's onReportClicked, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.userProfile.UserProfilePage;

public final class UserProfileClickListener3 implements View.OnClickListener {
    public final UserProfilePage page;

    public UserProfileClickListener3(UserProfilePage userProfilePage) {
        this.page = userProfilePage;
    }

    @Override
    public final void onClick(View view) {
        this.page.userProfilePresenter.onReportClicked();
    }
}
