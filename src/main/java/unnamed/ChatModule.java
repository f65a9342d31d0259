package unnamed;

import dagger.Module;

/**
 * The chat list's bindings: its adapter over the members list.
 */
@Module
public class ChatModule {
}
