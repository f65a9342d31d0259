/*
 * Lists the actions a chat row can request, each given the row's adapter position; ChatListAdapter
 * calls them from row clicks.
 */
package com.elvovel.livestory.home.Chats.Model;

public interface ChatAdapterItemCallback {
    void initiateChat(int postion);

    void reportUser(int position);

    void blockUser(int position);

    void unBlockUser(int position);

    void unMatchActiveUser(int position);

    void deleteActiveUserChat(int position);
}
