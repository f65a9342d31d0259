package unnamed;

import android.content.Intent;

import com.elvovel.livestory.home.Discover.Model.UserItemPojo;

/**
 * Controls the Discover card stack for its view: puts a card back, redraws the stack, asks for
 * more users once it is empty, and applies the profile screen's result to the card it was opened
 * from.
 */
public interface DiscoveryAdapter {

    /**
     * The view is an Object here; the implementation decides what it accepts.
     */
    void takeView(Object view);

    void dropView();

    void attachListener();

    /**
     * Takes the activity's request code, result code and data as they arrived.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void resetVisibleCount();

    void isEmpty();

    void onRefresh();

    void insertItem(UserItemPojo post);

    void notifyDataChanged();
}
