/*
 * Provider that builds a new LikesAdapter on each get call. It fetches the item list, the font
 * manager and the data manager from their providers in that order and passes them to the adapter's
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Provider<LikesAdapter> {
    public final Provider<FontManager> chatRoomsProvider;
    public final ListModule module;
    public final Provider<DataManager> userControllerProvider;
    public final Provider<ArrayList<ListItem>> usersProvider;

    @Override
    public LikesAdapter get() {
        ListModule listModule = this.module;
        ArrayList<ListItem> users = this.usersProvider.get();
        FontManager fontManager = this.chatRoomsProvider.get();
        DataManager dataManager = this.userControllerProvider.get();
        // This check runs after all three providers are queried, so a null module still triggers
        // their get calls before the NullPointerException.
        Objects.requireNonNull(listModule);
        return new LikesAdapter(users, fontManager, dataManager);
    }

    /**
     * The second argument feeds the item list, the third the font manager and the fourth the data
     * manager, whatever the field names say.
     */
    public ChatPresenterFactory(ListModule listModule, Provider<ArrayList<ListItem>> provider, Provider<FontManager> provider2, Provider<DataManager> provider3) {
        this.module = listModule;
        this.usersProvider = provider;
        this.chatRoomsProvider = provider2;
        this.userControllerProvider = provider3;
    }
}
