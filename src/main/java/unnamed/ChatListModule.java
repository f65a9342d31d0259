package unnamed;

import com.elvovel.livestory.home.Chats.Model.ChatListItem;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * The chat list's bindings: the chats it shows.
 */
@Module
public class ChatListModule {

    @Provides
    public ArrayList<ChatListItem> getChatListItemPojo() {
        // The binding is unscoped, so every injection gets a new, empty list.
        return new ArrayList<>();
    }
}
