/*
 * Lets the owner of MatchListAdapter react to a tapped row, given by its position.
 */
package com.elvovel.livestory.home.Chats.Model;

public interface MatchAdapterCallback {
  void openChat(int position);
}
