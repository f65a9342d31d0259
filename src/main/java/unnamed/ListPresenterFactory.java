/*
 * Creates a new ListPresenter on each get() call from the items list, FontManager and DataManager
 * fetched from its three providers; the module is only null-checked and never passed on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import javax.inject.Provider;

public final class ListPresenterFactory implements InstanceFactory<ListPresenter> {
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<ArrayList<UserProfile2>> itemsProvider;
    public final ListModule2 module;
    public final Provider<FontManager> sessionProvider;

    public ListPresenterFactory(ListModule2 module, Provider<ArrayList<UserProfile2>> items, Provider<FontManager> session, Provider<DataManager> dataManager) {
        this.module = module;
        this.itemsProvider = items;
        this.sessionProvider = session;
        this.dataManagerProvider = dataManager;
    }

    @Override
    public ListPresenter get() {
        ListModule2 listModule2 = this.module;
        ArrayList<UserProfile2> items = this.itemsProvider.get();
        FontManager session = this.sessionProvider.get();
        DataManager dataManager = this.dataManagerProvider.get();
        // Runs after all three providers have been called, so a null module still triggers their
        // get() calls before the NullPointerException.
        Objects.requireNonNull(listModule2);
        return new ListPresenter(items, session, dataManager);
    }
}
