/*
 * Forwards any click to the page's userProfilePresenter by calling onChatClicked; the clicked view
 * itself is ignored.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.userProfile.UserProfilePage;

public final class UserProfileClickListener implements View.OnClickListener {
    public final UserProfilePage page;

    @Override
    public final void onClick(View view) {
        page.userProfilePresenter.onChatClicked();
    }

    public UserProfileClickListener(UserProfilePage page) {
        this.page = page;
    }
}
