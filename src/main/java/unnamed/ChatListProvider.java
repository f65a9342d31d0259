/*
 * Supplies the chat list items held by the chat module to dependency injection, throwing
 * NullPointerException at once if the module returns null.
 */
package unnamed;

import com.elvovel.livestory.home.Chats.Model.ChatListItem;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;

public final class ChatListProvider implements Provider<ArrayList<ChatListItem>> {
  public final ChatListModule chatModule;

  public ChatListProvider(ChatListModule chatModule) {
    this.chatModule = chatModule;
  }

  @Override
  public ArrayList<ChatListItem> get() {
    ArrayList<ChatListItem> chatListItems = chatModule.getChatListItemPojo();
    Objects.requireNonNull(chatListItems, "Cannot return null from a non-@Nullable @Provides method");
    return chatListItems;
  }
}
