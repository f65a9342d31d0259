/*
 * Declares the operations a presenter must provide on top of MvpPresenter: reactions that take a
 * UserItemPojo, refresh and paging triggers, location lookups, and a chat flow.
 */
package unnamed;

import com.elvovel.livestory.home.Discover.Model.UserItemPojo;

public interface DiscoveryPresenter extends MvpPresenter{

    void observeBoost();
    void observeBoostFinish();
    void refreshLocation(boolean pageReset);
    void getUsers();
    void getUserLocationFromApi();
    void setLastPerford(UserItemPojo user);
    void onUserLike(UserItemPojo user);
    void onUserSkip(UserItemPojo user);
    void onUserSuperLike(UserItemPojo user);
    void onPageVisible(boolean updateUi);
    void onRefresh();
    void initChat(UserItemPojo user);
    void onChatConfirmed();
    void onChatClicked();
}
