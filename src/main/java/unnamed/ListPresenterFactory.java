package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Builds a ListPresenter from items, session and data manager; the module is only null-checked.
 */
public final class ListPresenterFactory implements InstanceFactory<ListPresenter> {
    public final ActivityProvider<DataManager> dataManagerProvider;
    public final ActivityProvider<ArrayList<UserProfile2>> itemsProvider;
    public final ListModule2 module;
    public final ActivityProvider<FontManager> sessionProvider;

    public ListPresenterFactory(ListModule2 module, ActivityProvider<ArrayList<UserProfile2>> items, ActivityProvider<FontManager> session, ActivityProvider<DataManager> dataManager) {
        this.module = module;
        this.itemsProvider = items;
        this.sessionProvider = session;
        this.dataManagerProvider = dataManager;
    }

    @Override
    public ListPresenter get() {
        ListModule2 listModule2 = this.module;
        // All three providers are read before the module check, so their side effects happen even
        // when the module is null.
        ArrayList<UserProfile2> items = this.itemsProvider.get();
        FontManager session = this.sessionProvider.get();
        DataManager dataManager = this.dataManagerProvider.get();
        // A null module throws here, after the providers have already been called.
        Objects.requireNonNull(listModule2);
        return new ListPresenter(items, session, dataManager);
    }
}
