package unnamed;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

/**
 * Injector factory for ChatMessageActivity.
 */
public interface ChatMessageActivityBuilderFactory extends ActivityInjector.Factory<ChatMessageActivity> {
}
