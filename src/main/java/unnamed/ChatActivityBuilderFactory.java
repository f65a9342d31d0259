package unnamed;

import com.elvovel.livestory.RandomChat.ChatActivity;

/**
 * Injector factory for ChatActivity.
 */
public interface ChatActivityBuilderFactory extends ActivityInjector.Factory<ChatActivity> {
}
