package unnamed;

import com.elvovel.livestory.home.Discover.Model.UserItemPojo;

/**
 * Presenter contract for the discover screen's user list.
 */
public interface DiscoveryPresenter extends MvpPresenter{

    void setRefreshing(boolean refreshing);
    void setLoadingVisible(boolean visible);
    void showError();
    void addUser(UserItemPojo user);
    void updateUserItem(UserItemPojo user);
    void clearUsers();
    void removeUser(UserItemPojo user);
    void showEmptyState();
    void showUserDetails(UserItemPojo userItemPojo);
    void refreshList();
    void getUsers();
    void getUserLocationFromApi();
    /**
     * The name is used as it stands; implementations take the user passed in.
     */
    void setLastPerford(UserItemPojo user);
    /**
     * Hides the loading indicator without changing the list.
     */
    void hideLoading();
}
